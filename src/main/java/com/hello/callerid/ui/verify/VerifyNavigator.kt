/*
 * Adds to the base navigator the callback that opens WhatsApp login with a fetched verification
 * token.
 */
package com.hello.callerid.ui.verify

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.VerificationToken

interface VerifyNavigator : MvvmNavigator {
    fun showWhatsAppLogin(verificationToken: VerificationToken)
}
