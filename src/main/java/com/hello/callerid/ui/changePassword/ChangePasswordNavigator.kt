/*
 * Adds no calls to MvvmNavigator; the password screen needs only the shared ones.
 */
package com.hello.callerid.ui.changePassword

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface ChangePasswordNavigator : MvvmNavigator
