/*
 * Classifies a typed query and tells its navigator which search to open or which error to show; no
 * request is made here.
 */
package com.hello.callerid.ui.home.fragments.search

import com.hello.callerid.R
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

/**
 * The search tab's query: an email, or a phone number read in the device's country; anything
 * else is refused.
 */
class SearchHomeViewModel<V : SearchHomeNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun search(query: String, countryCode: String) {
        val text = query.trim()
        val phone = getPhone(text, countryCode)
        // Order matters: the empty check comes first, then email, then phone. So "  " gives the
        // empty error, and a valid email never reaches the phone branch.
        when {
            text.isEmpty() -> navigator.showError(R.string.error_empty_search)
            text.isValidEmailAddress() -> navigator.openSearchEmail(text, countryCode)
            // The trimmed text, not the international number, is passed on, together with the iso
            // that getPhone found.
            phone.internationalNumber.isNotEmpty() -> navigator.openSearchNumber(text, phone.iso)
            else -> navigator.showError(R.string.error_invalid_phone_number)
        }
    }
}
