/*
 * Sends the profile form encrypted with AES256Cipher. On success it stores the returned user and
 * clears the complete-profile flag, then tells the navigator. The answer arrives on the main
 * thread through ioToMainSingleScheduler, and the subscription lives in compositeDisposable.
 */
package com.hello.callerid.ui.signup

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class SignUpViewModel<V : SignUpNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** Saves the signed-in user's name and password; the profile then no longer waits to be completed. */
    fun completeProfile(name: String, password: String) {
        navigator.showLoading()
        compositeDisposable.add(servicesApi.completeProfile(
            AES256Cipher.encryptRequest(
                mutableMapOf<String, Any?>("name" to name, "password" to password, "password_confirmation" to password)
            )
        ).compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // When checkStatus returns true the rest is skipped, so nothing is stored and the
                // screen does not move on.
                if (checkStatus(it)) return@subscribe
                dataManager.setUserData(it.userData.user)
                // Both values are stored before onProfileCompleted, so the next screen already
                // sees the saved user and a finished profile.
                dataManager.setCompleteProfile(false)
                navigator.onProfileCompleted()
            }, { handleError(it) }))
    }
}
