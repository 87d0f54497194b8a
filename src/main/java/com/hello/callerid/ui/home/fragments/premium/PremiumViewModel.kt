/*
 * Fetches the subscription plans for whichever screen is attached as navigator, showing loading
 * first and then the plans or an error.
 */
package com.hello.callerid.ui.home.fragments.premium

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * The plans of the premium and offer screens, from the server.
 */
class PremiumViewModel<V : PremiumNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getSubscriptions() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.subscriptions().compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ if (!checkStatus(it)) navigator.showSubscriptions(it.data.subscriptions) }, { handleError(it) })
        )
    }
}
