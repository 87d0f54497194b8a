/*
 * Ways the search view model opens the search screen once it has classified the query.
 */
package com.hello.callerid.ui.home.fragments.search

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SearchHomeNavigator : MvvmNavigator {
    fun openSearchNumber(number: String, iso: String)

    fun openSearchEmail(email: String, countryCode: String)
}
