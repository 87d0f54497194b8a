/*
 * Builds the business-account request from the form's values, encrypts it and posts it. On
 * success, the returned user replaces the stored one and the server's message goes to the
 * navigator.
 */
package com.hello.callerid.ui.businessAccount

import com.google.gson.GsonBuilder
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import io.reactivex.disposables.CompositeDisposable

/**
 * Sends the business-account request; the account comes back as a pending business and is stored.
 */
class BusinessAccountViewModel<V : BusinessAccountNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun requestBusinessAccount(name: String, bio: String, location: String, businessTypeId: Int,
                               links: List<SocialMediaLink>, isoCode: String) {
        navigator.showLoading()
        // Numbers travel as strings, and the links become one JSON array string; an empty list
        // gives "[]".
        val request = mutableMapOf<String, Any?>(
            "name" to name,
            "bio" to bio,
            "location" to location,
            "business_type_id" to businessTypeId.toString(),
            "iso_code" to isoCode,
            "links" to GsonBuilder().create().toJsonTree(links).asJsonArray.toString()
        )
        compositeDisposable.add(
            servicesApi.requestBusinessAccount(AES256Cipher.encryptRequest(request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    // Stored before the navigator hears of success.
                    dataManager.setUserData(response.data.user)
                    // A missing message becomes an empty one.
                    navigator.showMessage(response.msg ?: "")
                }, this::handleError)
        )
    }
}
