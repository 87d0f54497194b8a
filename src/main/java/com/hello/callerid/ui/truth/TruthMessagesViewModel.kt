/*
 * Fetches sent or received messages one page at a time and stores the page numbers the server
 * reports, which the screens read to decide whether another page exists. isLoading stays true from
 * the call until either result arrives, so a scrolling list does not ask twice. The receiving
 * switch sends 1 or 0 encrypted, then either stores the returned user or asks the navigator to put
 * the switch back.
 */
package com.hello.callerid.ui.truth

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.TruthMessagesResponse
import com.hello.callerid.data.remote.models.response.UpdateProfileResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * Pages of received or sent messages, and the user's switch for receiving them.
 */
class TruthMessagesViewModel<V : TruthMessageNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * It is 0 before the first answer, so currentPage in 1 until lastPage is false until a page
     * has loaded. For example, after page 2 of 5, currentPage is 2 and lastPage is 5.
     */
    var currentPage = 0
    var lastPage = 1
    var isLoading = false

    /** Page 1 replaces the list, later pages are added to it. */
    fun getMessages(page: Int, sent: Boolean) {
        isLoading = true
        // sent picks the endpoint. Both return the same response type.
        val request = if (sent) servicesApi.sentMessages(page) else servicesApi.receivedMessages(page)
        compositeDisposable.add(
            request.compose(schedulerProvider.ioToMainSingleScheduler<TruthMessagesResponse>())
                .subscribe({ response ->
                    isLoading = false
                    if (!checkStatus(response)) {
                        val messages = response.data.messages
                        currentPage = messages.currentPage
                        lastPage = messages.lastPage
                        // The choice uses the page that was asked for, not the page number in the
                        // answer.
                        if (page == 1) navigator.showMessagesFirstPage(messages.data.toMutableList())
                        else navigator.showMessagesNextPage(messages.data.toMutableList())
                    }
                }, { e ->
                    isLoading = false
                    // isLoading is reset before handleError, so a retry is not blocked.
                    handleError(e)
                })
        )
    }

    /** On success the stored user follows; on failure the switch goes back to what it was. */
    fun changeReceivingMessages(enable: Boolean) {
        val request = AES256Cipher.encryptRequest(mapOf("enable_rm" to if (enable) 1 else 0))
        compositeDisposable.add(
            servicesApi.receivingMessages(request).compose(schedulerProvider.ioToMainSingleScheduler<UpdateProfileResponse>())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        dataManager.userData = response.data.user
                    } else {
                        // !enable is the value before the change. A failed attempt to turn
                        // receiving on asks to show the switch off again.
                        navigator.showErrorReceivingMessage(!enable)
                    }
                }, {
                    navigator.showErrorReceivingMessage(!enable)
                })
        )
    }
}
