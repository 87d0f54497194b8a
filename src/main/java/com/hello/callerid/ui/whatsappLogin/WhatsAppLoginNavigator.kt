/*
 * Adds a token-not-sent callback to the base MVVM navigator.
 */
package com.hello.callerid.ui.whatsappLogin

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface WhatsAppLoginNavigator : MvvmNavigator {
    fun showTokenNotSent()
}
