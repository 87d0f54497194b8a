package com.hello.callerid.ui.businessAccount

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * Registered in the view model module; its screen and calls come with a later issue.
 */
class BusinessAccountViewModel<V : BusinessAccountNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable)
