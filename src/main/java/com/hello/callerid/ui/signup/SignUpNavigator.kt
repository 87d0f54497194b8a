/*
 * The callback SignUpActivity implements so SignUpViewModel can report a saved profile.
 */
package com.hello.callerid.ui.signup

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SignUpNavigator : MvvmNavigator {
    /** The profile is saved: on to the business request, home or the permissions. */
    fun onProfileCompleted()
}
