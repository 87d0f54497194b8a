package com.hello.callerid.ui.home.fragments.search

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SearchHomeNavigator : MvvmNavigator
