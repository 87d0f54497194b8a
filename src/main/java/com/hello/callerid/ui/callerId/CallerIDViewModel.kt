/*
 * Sends two kinds of request, a number lookup and a spam report, each as a map encrypted by
 * AES256Cipher.encryptRequest and passed to ServicesApi. Results go to the navigator.
 * searchByNumber records the region it looked up, and a later reportSpam by number reuses that
 * region, so a report by number depends on an earlier search. A report by contact id sends no
 * number or region.
 */
package com.hello.callerid.ui.callerId

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.Model
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Looks one number up for the caller card and reports it as spam.
 */
class CallerIDViewModel<V : CallerIDNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** The region of the number looked up, which a report by number is sent with. */
    private var isoCode = ""

    /**
     * isInContacts is not sent; it is only passed back with the result for the navigator to show.
     */
    fun searchByNumber(isoCode: String, phoneNumber: String, isInContacts: Boolean) {
        this.isoCode = isoCode
        val request = mapOf<String, Any?>("contact" to phoneNumber, "iso_code" to isoCode)
        compositeDisposable.add(
            servicesApi.lookUpNumber(AES256Cipher.encryptRequest(request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (!checkStatus(response)) navigator.showResult(response.contact.contact, isInContacts)
                }) { handleError(it) }
        )
    }

    /**
     * Uses the isoCode of the last searchByNumber; before any search it still holds its initial
     * value.
     */
    fun reportSpam(phoneNumber: String) = reportSpam(servicesApi.reportSpam(null, phoneNumber, isoCode))

    /**
     * Passes a non-null id, so the extension below sends only contact_id and ignores the empty
     * number and region.
     */
    fun reportSpam(id: Int) = reportSpam(servicesApi.reportSpam(id, "", ""))

    /**
     * Both overloads end here. No loading is shown, any response counts as success, and any error
     * gives showErrorReportSpam instead of going through handleError.
     */
    private fun reportSpam(report: Single<Model>) {
        compositeDisposable.add(
            report
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ navigator.showSuccessReportSpam() }) { navigator.showErrorReportSpam() }
        )
    }
}

/** The spam report of the caller card and window: a looked-up contact by its id, else the number with its region. */
fun ServicesApi.reportSpam(id: Int?, phoneNumber: String, isoCode: String) = reportSpam(
    AES256Cipher.encryptRequest(if (id != null) mapOf("contact_id" to id) else mapOf("contact" to phoneNumber, "iso_code" to isoCode))
)
