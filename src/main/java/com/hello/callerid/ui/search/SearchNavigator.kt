package com.hello.callerid.ui.search

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SearchNavigator : MvvmNavigator
