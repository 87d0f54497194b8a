package com.hello.callerid.ui.home.fragments.settings

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SettingsNavigator : MvvmNavigator
