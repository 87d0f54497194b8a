package com.hello.callerid.ui.hideNumber

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface HideNumberNavigator : MvvmNavigator
