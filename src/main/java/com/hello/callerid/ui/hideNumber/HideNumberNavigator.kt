/*
 * Navigator contract the hide-number view model reports to. The dialog implements it in hide mode.
 */
package com.hello.callerid.ui.hideNumber

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.SubscriptionRes

interface HideNumberNavigator : MvvmNavigator {
    /** The hide-my-number plan on sale. */
    fun showHideNumberPlan(plan: SubscriptionRes)
}
