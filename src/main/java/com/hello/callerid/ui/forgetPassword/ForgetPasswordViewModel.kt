/*
 * Sends a password-reset request for one email and reports the server's answer to the attached
 * navigator. The email goes into a one-entry map, which AES256Cipher.encryptRequest encrypts
 * before the call. The request runs on the io scheduler and its result is delivered on the main
 * thread. A navigator must be attached before forgetPassword is called, because forgetPassword
 * calls showLoading first.
 */
package com.hello.callerid.ui.forgetPassword

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class ForgetPasswordViewModel<V : ForgetPasswordNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** On success the server's message (where the reset was sent) goes to the screen. */
    fun forgetPassword(email: String) {
        navigator.showLoading()
        // The subscription is kept in the CompositeDisposable passed to the view model. The
        // message is shown only when checkStatus returns false, and a null msg is shown as an
        // empty string. Errors go to handleError.
        compositeDisposable.add(
            servicesApi.forgetPassword(AES256Cipher.encryptRequest(mutableMapOf("email" to email)))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ if (!checkStatus(it)) navigator.showMessage(it.msg ?: "") }, { handleError(it) })
        )
    }
}
