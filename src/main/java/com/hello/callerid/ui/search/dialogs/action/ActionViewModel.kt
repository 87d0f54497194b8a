/*
 * Sends a name suggestion for a phone number to the server on behalf of the actions sheet. The
 * body is built by AES256Cipher.encryptRequest and the call runs off the main thread. Only a
 * response that checkStatus lets through reaches onNameSuggested.
 */
package com.hello.callerid.ui.search.dialogs.action

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class ActionViewModel<V : ActionNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** Tags the number with a name for everyone who looks it up. */
    fun suggestName(phone: String, name: String) {
        // Kept in compositeDisposable with the view model's other work; no loading callback is
        // made.
        compositeDisposable.add(
            servicesApi.suggestNameOrEmail(AES256Cipher.encryptRequest(mapOf("phone" to phone, "name" to name)))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    if (checkStatus(it)) return@subscribe
                    // A missing message becomes an empty string, which the sheet still toasts
                    // before closing.
                    navigator.onNameSuggested(it.msg ?: "")
                }, { handleError(it) })
        )
    }
}
