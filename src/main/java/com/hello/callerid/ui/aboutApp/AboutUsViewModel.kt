/*
 * View model that loads the about text from the services API and reports loading, errors and the
 * result to its navigator. The request's subscription goes into the composite disposable handed in
 * at construction.
 */
package com.hello.callerid.ui.aboutApp

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class AboutUsViewModel<V : AboutUsNavigator>(
  dataManager: DataManager,
  servicesApi: ServicesApi,
  schedulerProvider: SchedulerProvider,
  compositeDisposable: CompositeDisposable
) :
  BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * Needs an attached navigator; shows loading, then runs the call on the io scheduler and
     * delivers on the main thread.
     */
    fun getAboutUs() {
        navigator.showLoading()

        compositeDisposable.add(
          servicesApi.aboutUs()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({ data ->
                if (checkStatus(data)) return@subscribe
                navigator.showMessage(data.about.description)

            }, { e -> handleError(e) })
        )
    }


}
