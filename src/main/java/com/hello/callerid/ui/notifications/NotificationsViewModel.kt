/*
 * getNotifications loads the list and hands it to the navigator. Delete and clear both run through
 * change, which sends the request and, on a passing status, calls getNotifications so the screen
 * shows the server's list. Every subscription goes into compositeDisposable, and errors go to
 * handleError.
 */
package com.hello.callerid.ui.notifications

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.Model
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the user's notifications, deletes one or clears them all; each change reloads the list.
 */
class NotificationsViewModel<V : NotificationsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getNotifications() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.notifications()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    navigator.showNotifications(response.data.notifications)
                }, this::handleError)
        )
    }

    /**
     * The id travels inside a map encrypted with AES256Cipher.encryptRequest, under the key "id".
     */
    fun deleteNotification(id: String) =
        change(servicesApi.deleteNotification(AES256Cipher.encryptRequest(mapOf("id" to id))))

    fun clearNotifications() = change(servicesApi.clearNotifications())

    /**
     * Shared by delete and clear: loading is shown, the request runs through the io-to-main
     * scheduler, and checkStatus returning true stops before the reload.
     */
    private fun change(request: Single<Model>) {
        navigator.showLoading()
        compositeDisposable.add(
            request.compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    getNotifications()
                }, this::handleError)
        )
    }
}
