/*
 * Fetches the list of business types each time getBusinessTypes is called and hands it to the
 * navigator. The request goes through schedulerProvider's ioToMainSingleScheduler transform before
 * its callbacks run. Its subscription joins the shared CompositeDisposable, and failures go to
 * handleError.
 */
package com.hello.callerid.ui.businessTypes

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class BusinessTypesViewModel<V : BusinessTypesNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * Shows loading before the request starts. The list then arrives through showBusinessTypes, or
     * an error through handleError.
     */
    fun getBusinessTypes() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.businessTypes()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (checkStatus(response)) return@subscribe
                    navigator.showBusinessTypes(response.data.businessTypes)
                }, this::handleError)
        )
    }
}
