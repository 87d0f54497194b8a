/*
 * Sends a truth message from the truth-message screen. sendTruthMessage shows loading and builds
 * an encrypted request whose fields depend on whether the message goes to a phone contact or to an
 * email. It then posts the request through the services API, using the IO-to-main scheduler
 * transformer, and handles the reply in the subscriber. The subscription is added to the shared
 * CompositeDisposable passed in through the constructor.
 */
package com.hello.callerid.ui.sendTruthMessage

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class SendTruthMessageViewModel<V : SendTruthMessageNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,

    ) :
    BaseViewModel<V>(
        dataManager,
        servicesApi,
        schedulerProvider,
        compositeDisposable
    ) {

    fun sendTruthMessage(
        setBy:String,phone:String,email:String,countryCode:String,message:String
    ) {
        navigator.showLoading()
        // Only SET_BY_NUMBER sends contact and iso_code; any other setBy value, including
        // SET_BY_EMAIL, falls to the email map, so phone and countryCode are ignored there.
        val messageRequest = when (setBy) {
             SET_BY_NUMBER-> {
                AES256Cipher.encryptRequest(
                    mutableMapOf(
                        "set_by" to setBy,
                        "contact" to phone,
                        "iso_code" to countryCode,
                        "message" to message,

                        )
                )
            }
            else -> {
                AES256Cipher.encryptRequest(
                    mutableMapOf(
                        "set_by" to setBy,
                        "email" to email,
                        "message" to message,

                        )
                )
            }
        }
        compositeDisposable.add(
            servicesApi.sendTruthMessage(
                messageRequest
            ).compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                   response->
                    when {
                        // A failed status is shown by checkStatus; a successful one calls
                        // showMessage("").
                        !checkStatus(response) -> {
                            navigator.showMessage("")
                        }
                    }

                }, { e ->
                    handleError(e)
                })
        )

    }

    /**
     * Values sent as set_by and matched in sendTruthMessage.
     */
    companion object {
        const val SET_BY_EMAIL = "email"
        const val SET_BY_NUMBER = "contact"
    }


}
