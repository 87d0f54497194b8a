/*
 * Callbacks a view model uses to drive its screen's loading state and messages; the Int overload
 * takes a string resource id.
 */
package com.hello.callerid.application.base.mvvm

import androidx.annotation.StringRes

/**
 * What a view model reports to its screen; BaseActivity implements all four.
 */
interface MvvmNavigator {
    fun showLoading()
    fun showMessage(message: String)
    fun showError(message: String)
    fun showError(@StringRes message: Int)
}
