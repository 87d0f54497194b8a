/*
 * Runs the two backend searches, by number or by email, through one shared path. Each builds its
 * request body with AES256Cipher.encryptRequest. search then shows loading, runs the call off the
 * main thread, and reports the contacts, a status failure or an error back on it.
 */
package com.hello.callerid.ui.search

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.SearchResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class SearchViewModel<V : SearchNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** phone in international form, isoCode its country. */
    fun searchByNumber(phone: String, isoCode: String) =
        search(servicesApi.searchByNumber(AES256Cipher.encryptRequest(mapOf("phone" to phone, "iso_code" to isoCode))))

    /**
     * The email's country is sent under country_code, unlike the number search's iso_code.
     */
    fun searchByEmail(email: String, countryCode: String) =
        search(servicesApi.searchByEmail(AES256Cipher.encryptRequest(mapOf("email" to email, "country_code" to countryCode))))

    /**
     * Each subscription is kept in compositeDisposable with the view model's other work.
     */
    private fun search(request: Single<SearchResponse>) {
        navigator.showLoading()
        compositeDisposable.add(
            request.compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    // A response that checkStatus flags stops here, and no result is shown.
                    if (checkStatus(it)) return@subscribe
                    // The contacts sit two levels down, in data.contacts.data.
                    navigator.showResult(it.data.contacts.data)
                }, { handleError(it) })
        )
    }
}
