/*
 * Marks the contact form as the navigator ContactUsViewModel reports to; it adds nothing to
 * MvvmNavigator.
 */
package com.hello.callerid.ui.contactUs

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface ContactUsNavigator : MvvmNavigator
