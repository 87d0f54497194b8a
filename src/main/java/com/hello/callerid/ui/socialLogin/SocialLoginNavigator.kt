/*
 * The callbacks SocialLoginViewModel uses to hand SocialLoginActivity the outcome of an email
 * check or social login, each carrying the profile details that the next screen shows.
 */
package com.hello.callerid.ui.socialLogin

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SocialLoginNavigator : MvvmNavigator {
    /** The answer of checkEmail: whether the email has an account, and of which login type. */
    fun userIsExists(
        exists: Boolean, loginType: String, email: String, name: String,
        imageUrl: String, avatar: String, avatarColor: String
    )

    /** The email's account signs in another way than the one tried. */
    fun onAccountNeedsAnotherLoginType(
        loginType: String, email: String, name: String,
        imageUrl: String, avatar: String, avatarColor: String
    )

    fun showHomeScreen()
}
