package com.hello.callerid.ui.mytags

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface MyTagsNavigator : MvvmNavigator
