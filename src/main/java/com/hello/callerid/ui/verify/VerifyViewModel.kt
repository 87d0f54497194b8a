/*
 * Fetches the WhatsApp verification token and reports the outcome to the attached navigator. The
 * request is kept in compositeDisposable, and the navigator must already be attached, since
 * showLoading is called at once.
 */
package com.hello.callerid.ui.verify

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class VerifyViewModel<V : VerifyNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** The token to send by WhatsApp, with the message that carries it and the number to send it to. */
    fun getWhatsAppVerificationToken() {
        // The loading state is shown before the request starts. Either the success path or the
        // error path then has to move the screen on from it.
        navigator.showLoading()
        // The request runs on the IO scheduler, and its result is handled on the main thread. It
        // is added to compositeDisposable so that clearing the view model disposes it.
        compositeDisposable.add(servicesApi.whatsAppVerificationToken()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // When checkStatus returns true for the response, no WhatsApp screen opens.
                if (!checkStatus(it)) navigator.showWhatsAppLogin(it)
            }, {
                // Request failures go to handleError instead of the navigator's WhatsApp callback.
                handleError(it)
            }))
    }
}
