/*
 * Screen callbacks, adding a message for the personal-account switch result.
 */
package com.hello.callerid.ui.editProfile

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface EditProfileNavigator: MvvmNavigator {
    fun showMessageSwicthToPersonalAccount(message:String)

}
