/*
 * Hosts PremiumFragment as the whole content of a standalone premium screen and forwards
 * product-detail answers to it.
 */
package com.hello.callerid.ui.premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.hello.callerid.ui.home.fragments.premium.PremiumFragment

/**
 * The premium screen on its own: PremiumFragment fills its content view.
 */
class PremiumActivity : AppCompatActivity() {

    companion object {
        /** Product details asked for by this screen (MultiCallbackDispatcher, kinds other than 12 and 13): its fragment buys. */
        @JvmStatic
        fun onSkuDetailsLoaded(productId: String, activity: PremiumActivity, billingResult: BillingResult, list: List<SkuDetails>?) =
            PremiumFragment.onSkuDetailsLoaded(productId, activity.fragment, billingResult, list)
    }

    /**
     * The fragment is looked up and cast on every access, so reading this before onCreate has
     * added the fragment throws.
     */
    private val fragment get() = supportFragmentManager.findFragmentById(android.R.id.content) as PremiumFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, and replacing it again
        // would drop its state. commitNow attaches it at once, so fragment can be read right after
        // onCreate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PremiumFragment()).commitNow()
    }
}
