/*
 * Sends a contact-us message for a screen that implements ContactUsNavigator. contactUs puts the
 * four fields into a map and passes it through AES256Cipher.encryptRequest. It then calls
 * ServicesApi.contactUs on the result. The returned Single is composed with
 * schedulerProvider.ioToMainSingleScheduler() before the navigator is told anything.
 */
package com.hello.callerid.ui.contactUs

import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class ContactUsViewModel<V : ContactUsNavigator> constructor(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable) :
    BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {


    fun contactUs(type:String,name:String,email:String,message:String){

        navigator.showLoading()

        val data = mutableMapOf<String,Any?>()

        data["type"] = type
        data["name"] = name
        data["email"] = email
        data["message"] = message

        val singleObservable =
            servicesApi
                .contactUs(AES256Cipher.encryptRequest(data))
                .compose(schedulerProvider.ioToMainSingleScheduler())

        // The subscription goes into the compositeDisposable shared through BaseViewModel. The
        // success string is shown only when checkStatus returns false for the response. Any error
        // is passed to handleError.
        compositeDisposable.add(singleObservable.subscribe({ response ->
            if (!checkStatus(response)) {
                navigator.showMessage(BaseApplication.getInstance().getString(R.string.text_contact_us_success))
            }
        }) { t: Throwable -> handleError(t) })
    }

}
