/*
 * Opens the premium and offer screens against plans served by the test backend and checks what pay
 * and restore show when no purchase completes. rows waits for a list to fill and lays it out.
 * alertAfter reads the alert a button leads to and removes it, so each check starts with no alert
 * on screen.
 */
package com.hello.callerid

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.ui.offer.OfferActivity
import com.hello.callerid.ui.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumFlowTest : FlowTest() {

    /** The rows of [id] once the backend's plans are in, laid out. */
    private fun AppCompatActivity.rows(id: Int, count: Int) = findViewById<RecyclerView>(id).also {
        // Waits for the expected row count before layout; laying out earlier would bind no rows to
        // read.
        idleUntil { it.adapter!!.itemCount == count }
        // measure(0, 0) measures with unspecified sizes, then a 1000 by 5000 layout leaves room to
        // bind every row.
        it.measure(0, 0); it.layout(0, 0, 1000, 5000)
    }

    /** The alert that [click] leads to, closed after reading. */
    private fun AppCompatActivity.alertAfter(click: Int): String? {
        findViewById<View>(click).performClick()
        idleUntil { supportFragmentManager.findFragmentByTag(AlertDialog.TAG) != null }
        val alert = supportFragmentManager.findFragmentByTag(AlertDialog.TAG) as AlertDialog
        // Removing the alert with commitNow before returning lets the next call wait for a fresh
        // one; a leftover alert would end that wait at once with old text.
        return alert.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
            .also { supportFragmentManager.beginTransaction().remove(alert).commitNow() }
    }

    @Test
    fun plansFromTheBackendPayEndsUnpaidAndRestoreFindsOnlyARecordedPurchase() {
        val premium = launch(PremiumActivity::class.java)
        // The header, three plans and the hide-number service.
        val plans = premium.rows(R.id.rvPackages, 5)
        assertEquals("Monthly", plans.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).text)
        // Position 0 is the header, so 1 is the first plan, and tapping 2 selects the second plan
        // before paying.
        plans.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(app.getString(R.string.text_purchase_not_completed), premium.alertAfter(R.id.btnPay))
        assertEquals(app.getString(R.string.text_no_purchases), premium.alertAfter(R.id.btnRestore))

        // Records a yearly purchase, so restore now finds it and names its plan.
        BillingClient.recordPurchase(app, "premium_yearly")
        assertEquals("Your purchases: Yearly", premium.alertAfter(R.id.btnRestore))
    }

    @Test
    fun offerListsTheDiscountedPlansCountsDownAndEndsUnpaid() {
        // 90,061,500 ms is 86,400,000 for a day plus 3,600,000 for an hour plus 61,500 more, so
        // both counters read 1. The spare minute keeps the hour from dropping to zero before the
        // check.
        val offer = launch(OfferActivity::class.java, OfferActivity.newIntent(System.currentTimeMillis() + 90_061_500))
        offer.rows(R.id.rvOffers, 2)
        assertEquals("1", offer.findViewById<TextView>(R.id.tvDaysCounter).text)
        assertEquals("1", offer.findViewById<TextView>(R.id.tvHoursCounter).text)
        assertEquals(app.getString(R.string.text_purchase_not_completed), offer.alertAfter(R.id.btnPay))
    }
}
