/*
 * Sends SMS codes and checks them through ServicesApi. Each request body is built by
 * AES256Cipher.encryptRequest from a small map, and each call runs off the main thread and is
 * answered on it. Server status failures go through checkStatus and errors go through handleError,
 * so only a successful verification reaches the navigator.
 */
package com.hello.callerid.ui.otp

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class OtpViewModel<V : OtpNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** Asks the server to send a code by SMS to [phone] (international, with "+"). */
    fun sendOtp(phone: String, countryCode: String) {
        // The subscription is kept in compositeDisposable so it can be disposed with the view
        // model's other work. No callback reaches the navigator on success.
        compositeDisposable.add(servicesApi.sendOtp(
            AES256Cipher.encryptRequest(mutableMapOf<String, Any?>("phone" to phone, "country_code" to countryCode))
        ).compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({ checkStatus(it) }, { handleError(it) }))
    }

    fun verifyOtp(phone: String, code: String) {
        navigator.showLoading()
        compositeDisposable.add(servicesApi.verifyOtp(
            AES256Cipher.encryptRequest(mutableMapOf<String, Any?>("phone" to phone, "code" to code))
        ).compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // When checkStatus returns true, handling ends here. Otherwise the token goes on,
                // as an empty string when the response carries none.
                if (!checkStatus(it)) navigator.onCodeVerified(it.verificationTokenData?.token.orEmpty())
            }, { handleError(it) }))
    }
}
