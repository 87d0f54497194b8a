/*
 * Loads the server's subscription list and passes the first plan flagged isHideService == 1 to the
 * navigator. The request runs on the io scheduler and is answered on the main thread. Failures go
 * to handleError.
 */
package com.hello.callerid.ui.hideNumber

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * The hide-my-number plan: the plan of the server's list that is the hide service.
 */
class HideNumberViewModel<V : HideNumberNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * A navigator must be attached first. When checkStatus is true or no plan has the flag, the
     * navigator receives no plan, and the dialog keeps its initial layout.
     */
    fun getHideNumberPlan() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.subscriptions().compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (!checkStatus(response))
                        // Only the first match is used. For example, flags 0, 1, 1 pick the second
                        // plan.
                        response.data.subscriptions.firstOrNull { it.isHideService == 1 }?.let { navigator.showHideNumberPlan(it) }
                }, { handleError(it) })
        )
    }
}
