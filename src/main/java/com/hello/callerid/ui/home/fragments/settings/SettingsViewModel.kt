/*
 * Logs out or deletes the account through the server, then clears the stored token, user and
 * profile flag and sends the navigator to sign-in. Both actions share leave, which shows loading,
 * runs the request off the main thread and handles the reply on it.
 */
package com.hello.callerid.ui.home.fragments.settings

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.request.DeleteBody
import com.hello.callerid.data.remote.models.response.Model
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Account actions of the settings tab and of the privacy screen: log out and delete the account.
 * Either way the stored account is cleared and the screen goes back to sign-in.
 */
class SettingsViewModel<V : SettingsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun logout() = leave(servicesApi.logout())

    fun deleteMyAccount() =
        leave(servicesApi.deleteMyAccount(DeleteBody(AES256Cipher.encryptRequest(mapOf("id" to dataManager.userData?.id)))))

    private fun leave(request: Single<Model>) {
        navigator.showLoading()
        compositeDisposable.add(
            request.compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    // Cleared before showLoginScreen, so sign-in starts with no account stored.
                    // When checkStatus is true, none of this runs and the account stays.
                    dataManager.setUserToken("")
                    dataManager.setUserData(null)
                    dataManager.setCompleteProfile(false)
                    navigator.showLoginScreen()
                }, this::handleError)
        )
    }
}
