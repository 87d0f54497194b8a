package com.hello.callerid.ui.callerId

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface CallerIDNavigator : MvvmNavigator
