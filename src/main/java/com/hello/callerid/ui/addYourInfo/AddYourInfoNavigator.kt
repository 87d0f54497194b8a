/*
 * Screen moves the registration view model can ask for: email verification or home.
 */
package com.hello.callerid.ui.addYourInfo

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface AddYourInfoNavigator : MvvmNavigator {
    fun showVerifyEmail(email: String)
    fun showHomeScreen()
}
