/*
 * Adds nothing to MvvmNavigator. The terms screen needs only its loading, message and error calls.
 */
package com.hello.callerid.ui.termsAndConditions

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface TermsAndConditionsNavigator : MvvmNavigator
