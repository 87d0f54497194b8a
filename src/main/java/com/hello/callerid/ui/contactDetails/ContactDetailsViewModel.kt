/*
 * Sends the contact details screen's three requests, each a map encrypted by
 * AES256Cipher.encryptRequest and passed to ServicesApi. They fetch a contact by id, suggest a
 * name or email for a number, and translate a contact's names. Each subscription joins the shared
 * CompositeDisposable. A response for which checkStatus returns true is dropped, and errors go to
 * handleError.
 */
package com.hello.callerid.ui.contactDetails

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class ContactDetailsViewModel<V : ContactDetailsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getContactDetails(contactId: Int) {
        // Only the fetch shows loading; suggest and translate run without it.
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.contactDetails(AES256Cipher.encryptRequest(mapOf("contact_id" to contactId)))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    if (checkStatus(it)) return@subscribe
                    navigator.showContact(it.contact.contact)
                }, { handleError(it) })
        )
    }

    /** A name, or an email when isEmail, suggested for the number. */
    fun suggest(phone: String, text: String, isEmail: Boolean) {
        // The second key is email or name depending on isEmail, so one endpoint takes both kinds;
        // with isEmail false the typed text goes under name.
        compositeDisposable.add(
            servicesApi.suggestNameOrEmail(
                AES256Cipher.encryptRequest(mapOf("phone" to phone, (if (isEmail) "email" else "name") to text))
            )
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    if (checkStatus(it)) return@subscribe
                    // A missing message becomes an empty string, so onSuggested always gets text.
                    navigator.onSuggested(it.msg ?: "")
                }, { handleError(it) })
        )
    }

    fun translate(contactId: Int, langIso: String) {
        compositeDisposable.add(
            servicesApi.translate(AES256Cipher.encryptRequest(mapOf("contact_id" to contactId, "lang" to langIso)))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    if (checkStatus(it)) return@subscribe
                    // Hands back only the translated names; the contact itself is not fetched
                    // again.
                    navigator.showTranslatedNames(it.data.names)
                }, { handleError(it) })
        )
    }
}
