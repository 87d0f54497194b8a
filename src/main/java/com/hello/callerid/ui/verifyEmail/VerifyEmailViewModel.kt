/*
 * Sends the two email-verification requests and reports their results to the attached navigator.
 * Each request runs off the main thread and delivers its result on it. Each subscription is added
 * to compositeDisposable so it can be disposed along with the view model.
 */
package com.hello.callerid.ui.verifyEmail

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class VerifyEmailViewModel<V : VerifyEmailNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * Shows no loading indicator. A response goes only through checkStatus, and a failure goes to
     * handleError.
     */
    fun sendEmailOTP() {
        compositeDisposable.add(servicesApi.sendEmailOTP()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                checkStatus(it)
            }, {
                handleError(it)
            })
        )
    }

    fun verifyEmailOTP(otp: String) {
        navigator.showLoading()
        // The code is sent as a single "code" entry, encrypted by AES256Cipher before the request.
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["code"] = otp
        compositeDisposable.add(servicesApi.verifyEmailOTP(
            AES256Cipher.encryptRequest(params)
        ).compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // showHomeScreen runs only when checkStatus returns false; a true result stops
                // here.
                if (checkStatus(it)) return@subscribe
                navigator.showHomeScreen()
            }, {
                handleError(it)
            })
        )
    }

}
