/*
 * Fetches professions from the services API on the I/O scheduler and reports back to the attached
 * navigator on the main thread. A navigator must be attached before getProfessions runs, because
 * it is told to show loading first.
 */
package com.hello.callerid.ui.profissions

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.Professions
import io.reactivex.disposables.CompositeDisposable

class ProfessionsViewModel<V : ProfessionsNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun getProfessions() {
        getNavigator().showLoading()

        compositeDisposable.add(
            servicesApi.professions
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    { profressionsResponse: Professions ->
                        when (checkStatus(profressionsResponse)) {
                            // The list is shown only when checkStatus returns false, and any other
                            // result leaves the navigator untouched here. Request failures go to
                            // handleError instead.
                            false -> getNavigator().showProfessionsList(profressionsResponse.data.professions)
                            else -> {
                            }
                        }
                    }, { throwable: Throwable ->
                        handleError(throwable)
                    }
                )
        )
    }
}
