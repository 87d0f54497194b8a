/*
 * Adds nothing to MvvmNavigator. The suggest screen uses only its loading, message and error
 * calls.
 */
package com.hello.callerid.ui.suggest

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SuggestNavigator : MvvmNavigator
