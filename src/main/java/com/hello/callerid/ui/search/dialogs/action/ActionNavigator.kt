/*
 * Lets ActionViewModel hand the server's reply to a name suggestion back to the sheet.
 */
package com.hello.callerid.ui.search.dialogs.action

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface ActionNavigator : MvvmNavigator {
    fun onNameSuggested(message: String)
}
