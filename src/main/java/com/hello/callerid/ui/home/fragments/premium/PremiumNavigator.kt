package com.hello.callerid.ui.home.fragments.premium

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface PremiumNavigator : MvvmNavigator
