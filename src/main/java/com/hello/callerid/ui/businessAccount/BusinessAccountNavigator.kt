/*
 * Business-account screens need only the shared MvvmNavigator callbacks.
 */
package com.hello.callerid.ui.businessAccount

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface BusinessAccountNavigator : MvvmNavigator
