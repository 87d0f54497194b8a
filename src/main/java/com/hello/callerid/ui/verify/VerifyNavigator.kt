package com.hello.callerid.ui.verify

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface VerifyNavigator : MvvmNavigator
