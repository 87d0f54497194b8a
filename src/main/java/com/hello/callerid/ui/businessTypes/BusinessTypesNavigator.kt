package com.hello.callerid.ui.businessTypes

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface BusinessTypesNavigator : MvvmNavigator
