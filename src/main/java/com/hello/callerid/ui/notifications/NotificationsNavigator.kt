package com.hello.callerid.ui.notifications

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface NotificationsNavigator : MvvmNavigator
