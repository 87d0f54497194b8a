package com.hello.callerid.ui.home.fragments.history

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface HistoryNavigator : MvvmNavigator
