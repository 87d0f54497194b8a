/*
 * Navigator contract for the privacy policy screen, adding nothing to MvvmNavigator.
 */
package com.hello.callerid.ui.privacyPolicy

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface PrivacyPolicyNavigator : MvvmNavigator
