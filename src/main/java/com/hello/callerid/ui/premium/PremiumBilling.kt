/*
 * Wraps one BillingClient for a screen, built with the screen's PurchasesUpdatedListener and
 * connected as soon as it exists. The screen asks for a subscription's details with queryProduct.
 * When the details arrive, the screen passes them to buy, which starts the store's purchase flow.
 * The flow's outcome reaches the listener given here, not this class.
 */
package com.hello.callerid.ui.premium

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * The store's client of the premium and offer screens: asks for a plan's product, launches its
 * purchase flow (whose end goes to the screen's PurchasesUpdatedListener) and reads the purchase history.
 */
class PremiumBilling(context: Context, listener: PurchasesUpdatedListener) : BillingClientStateListener {
    /**
     * Public so callers can use the client directly. The billing library requires
     * enablePendingPurchases before build.
     */
    val client: BillingClient = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()

    init {
        // Connecting starts at construction, with this object as the state listener.
        client.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {}

    override fun onBillingServiceDisconnected() {}

    /** The product's details go to [listener] (a MultiCallbackDispatcher of the screen). */
    fun queryProduct(productId: String, listener: SkuDetailsResponseListener) = client.querySkuDetailsAsync(
        SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(BillingClient.SkuType.SUBS).build(), listener
    )

    /** Launches the purchase of [productId] from its details; false when the store did not answer with them. */
    fun buy(activity: Activity, productId: String, billingResult: BillingResult, list: List<SkuDetails>?): Boolean {
        // Details are matched by sku, so a list holding only other products still leads to false.
        val details = list?.firstOrNull { it.sku == productId }
        // A failed query and a missing product both return false without launching anything.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || details == null) return false
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        return true
    }
}
