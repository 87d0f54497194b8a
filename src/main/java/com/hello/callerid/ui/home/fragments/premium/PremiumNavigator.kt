/*
 * Callback the premium view model uses to hand the fetched plans to the screen.
 */
package com.hello.callerid.ui.home.fragments.premium

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.SubscriptionRes

interface PremiumNavigator : MvvmNavigator {
    fun showSubscriptions(subscriptions: List<SubscriptionRes>)
}
