/*
 * Adds the home-screen callback that LoginViewModel calls after a guest login.
 */
package com.hello.callerid.ui.login

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface LoginNavigator : MvvmNavigator {
    fun showHomeScreen()
}
