package com.hello.callerid.ui.otp

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface OtpNavigator : MvvmNavigator
