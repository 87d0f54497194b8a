/*
 * Navigator contract for the password-reset screen; it adds no calls to MvvmNavigator.
 */
package com.hello.callerid.ui.forgetPassword

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface ForgetPasswordNavigator : MvvmNavigator
