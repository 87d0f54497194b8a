/*
 * Lets OtpViewModel hand the token of a verified code back to its screen.
 */
package com.hello.callerid.ui.otp

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface OtpNavigator : MvvmNavigator {
    /** The code was right: [token] logs the number in. */
    fun onCodeVerified(token: String)
}
