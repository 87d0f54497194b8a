package com.hello.callerid.ui.notifications

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.Notification

/**
 * Navigator for NotificationsViewModel: the shared MvvmNavigator calls plus delivery of the loaded
 * notification list.
 */
interface NotificationsNavigator : MvvmNavigator {
    fun showNotifications(notifications: List<Notification>)
}
