/*
 * Declares the contact details screen's own callbacks: the fetched contact, its translated names,
 * and the server message after a suggestion.
 */
package com.hello.callerid.ui.contactDetails

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.data.remote.models.response.Name

interface ContactDetailsNavigator : MvvmNavigator {
    fun showContact(contact: ContactSearch)
    fun showTranslatedNames(names: List<Name>)
    fun onSuggested(message: String)
}
