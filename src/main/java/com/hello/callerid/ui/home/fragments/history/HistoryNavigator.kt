/*
 * Callback the history view model uses to hand the fetched look-ups to the screen.
 */
package com.hello.callerid.ui.home.fragments.history

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.ContactData

interface HistoryNavigator : MvvmNavigator {
    /** The user's past look-ups, newest first. */
    fun showHistory(history: List<ContactData>)
}
