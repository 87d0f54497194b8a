/*
 * Both requests follow one pattern: show loading on the navigator, run the call off the main
 * thread and return to it, then either stop on checkStatus or pass the result on. Failures go to
 * handleError, and each subscription is kept in compositeDisposable.
 */
package com.hello.callerid.ui.mytags

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the names the user's number is tagged with, and deletes one (then reloads).
 */
class MyTagsViewModel<V : MyTagsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getMyTags() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.myTags()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    // Reached only when checkStatus returned false for the response.
                    navigator.showMyTags(response.data.tags)
                }, this::handleError)
        )
    }

    /**
     * The id goes out as a string under "id", in a map encrypted by AES256Cipher.encryptRequest.
     */
    fun deleteTag(id: Int) {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.deleteTag(AES256Cipher.encryptRequest(mapOf("id" to id.toString())))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    // Success shows nothing of its own; it reloads the list, which shows loading
                    // again.
                    getMyTags()
                }, this::handleError)
        )
    }
}
