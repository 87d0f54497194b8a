/*
 * Fetches the terms with a single request and reports the outcome to the navigator on the main
 * thread, keeping the subscription in compositeDisposable. No request body is sent, so nothing is
 * encrypted here.
 */
package com.hello.callerid.ui.termsAndConditions

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class TermsAndConditionsViewModel<V : TermsAndConditionsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /** Like PrivacyPolicyViewModel.getPrivacyPolicy: the terms HTML goes to showMessage. */
    fun getTermsAndConditions() {
        // Loading is shown before every request, so each retry shows it too.
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.termsAndConditions().compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ if (!checkStatus(it)) navigator.showMessage(it.termsAndCondition.termsConditions) }, { handleError(it) })
        )
    }
}
