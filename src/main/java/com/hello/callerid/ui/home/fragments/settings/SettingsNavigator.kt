/*
 * Callback the settings view model uses once the account has been cleared.
 */
package com.hello.callerid.ui.home.fragments.settings

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SettingsNavigator : MvvmNavigator {
    /** The account is gone from this device (logged out or deleted): back to sign-in. */
    fun showLoginScreen()
}
