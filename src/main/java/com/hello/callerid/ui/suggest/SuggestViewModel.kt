/*
 * Builds the request as a plain map, encrypts it with AES256Cipher and sends it, with the answer
 * delivered on the main thread. A failing status stops at checkStatus, request errors go to
 * handleError, and success hands the server's msg to showMessage.
 */
package com.hello.callerid.ui.suggest

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Sends a suggested name in place of the current one, with the reason; the server's answer is shown.
 */
class SuggestViewModel<V : SuggestNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun suggest(currentName: String, name: String, reason: String) {
        navigator.showLoading()
        // The current name is sent exactly as shown on screen, alongside the trimmed new name and
        // reason.
        val request = mapOf("current_name" to currentName, "name" to name, "reason" to reason)
        compositeDisposable.add(
            servicesApi.suggest(AES256Cipher.encryptRequest(request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    // A missing msg becomes an empty string, so showMessage still runs and the
                    // screen still finishes.
                    navigator.showMessage(response.msg ?: "")
                }, this::handleError)
        )
    }
}
