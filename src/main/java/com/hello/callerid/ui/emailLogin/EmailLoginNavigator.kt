/*
 * Callbacks the email login view model uses to report login results.
 */
package com.hello.callerid.ui.emailLogin

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface EmailLoginNavigator : MvvmNavigator {
    fun onWrongCredentials(message: String)
    fun showHomeScreen()
    fun showVerifyEmail(email: String?)
}
