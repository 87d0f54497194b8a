/*
 * Declares the extra callback the view model invokes once the emailed code is accepted.
 */
package com.hello.callerid.ui.verifyEmail

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface VerifyEmailNavigator : MvvmNavigator {
    fun showHomeScreen()
}
