/*
 * Fetches the look-up history once per getHistory call and reports to its navigator: loading
 * first, then the list or an error.
 */
package com.hello.callerid.ui.home.fragments.history

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * The signed-in user's past look-ups, from the server.
 */
class HistoryViewModel<V : HistoryNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getHistory() {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.history().compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ if (!checkStatus(it)) navigator.showHistory(it.data.contacts) }, { handleError(it) })
        )
    }
}
