/*
 * Loads the FAQ list from the services API after showing loading, switching to the main thread
 * before handing the list to the navigator.
 */
package com.hello.callerid.ui.faq

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class FaqViewModel<V : FaqNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {


    fun getFaqs() {
        navigator.showLoading()

        // The subscription is added to compositeDisposable along with the view model's other work,
        // and errors go to handleError.
        compositeDisposable.add(
            servicesApi.faqs
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    { response ->
                        if (checkStatus(response))
                            // When checkStatus returns true for the response, showFaqs is not
                            // called.
                            return@subscribe
                        navigator.showFaqs(response.data.faqs)
                    },
                    this::handleError
                )
        )

    }
}
