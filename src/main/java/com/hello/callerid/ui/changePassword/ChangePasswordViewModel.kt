/*
 * Sends a password change: changePassword shows loading, builds the request map, encrypts it with
 * AES256Cipher and posts it through servicesApi.resetPassword. The reply or the error is then
 * passed to the navigator after the scheduler provider's transformer runs.
 */
package com.hello.callerid.ui.changePassword

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class ChangePasswordViewModel<V : ChangePasswordNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {
    /**
     *  Change password
     **/
    fun changePassword(oldPassword: String, newPassword: String) {
        navigator.showLoading()
        // The new password fills both password and password_confirmation, so the confirmation
        // always matches it.
        val requestParams = mutableMapOf(
            "old_password" to oldPassword,
            "password" to newPassword,
            "password_confirmation" to newPassword
        )
        // Adding the subscription to compositeDisposable lets it be disposed along with the view
        // model's other subscriptions.
        compositeDisposable.add(
            servicesApi.resetPassword(AES256Cipher.encryptRequest(requestParams))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    {
                        // When checkStatus returns true, no message is shown; a null msg is shown
                        // as an empty string.
                        if (checkStatus(it)) return@subscribe
                        navigator.showMessage(it.msg ?: "")
                    }
                ) {
                    handleError(it)
                }
        )
    }

}
