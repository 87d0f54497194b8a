/*
 * Declares what the caller ID view model reports: one lookup result with its contacts flag, and
 * the outcome of a spam report.
 */
package com.hello.callerid.ui.callerId

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.ContactSearch

interface CallerIDNavigator : MvvmNavigator {
    fun showResult(contact: ContactSearch, isInContacts: Boolean)
    fun showSuccessReportSpam()
    fun showErrorReportSpam()
}
