/*
 * Lets SearchViewModel deliver search results to the search screen, on top of the base navigator
 * callbacks.
 */
package com.hello.callerid.ui.search

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.ContactSearch

interface SearchNavigator : MvvmNavigator {
    /** The contacts found; empty when the backend knows none. */
    fun showResult(contacts: List<ContactSearch>)
}
