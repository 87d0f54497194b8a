/*
 * Navigator contract for the about screen, adding nothing to MvvmNavigator.
 */
package com.hello.callerid.ui.aboutApp

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface AboutUsNavigator : MvvmNavigator
