/*
 * Loads the privacy policy from servicesApi and reports progress to the attached navigator.
 * getPrivacyPolicy shows loading, runs the request through ioToMainSingleScheduler and keeps the
 * subscription in compositeDisposable.
 */
package com.hello.callerid.ui.privacyPolicy

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.PrivacyData
import io.reactivex.disposables.CompositeDisposable

class PrivacyPolicyViewModel<V : PrivacyPolicyNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * The retry button also calls this, so each call adds another subscription to
     * compositeDisposable.
     */
    fun getPrivacyPolicy() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.privacyPolicy().compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ res: PrivacyData ->
                    if (!checkStatus(res)) {
                        // The policy text reaches showMessage only when checkStatus(res) returns
                        // false; request errors go to handleError.
                        navigator.showMessage(res.privacyPolicy.privacyPolicy)
                    }

                }, {
                    handleError(it)
                })
        )
    }

}
