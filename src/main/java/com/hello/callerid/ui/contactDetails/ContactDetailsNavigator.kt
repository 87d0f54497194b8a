package com.hello.callerid.ui.contactDetails

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface ContactDetailsNavigator : MvvmNavigator
