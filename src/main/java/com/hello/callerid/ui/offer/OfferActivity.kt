/*
 * Fetches plans through PremiumViewModel and buys them through PremiumBilling. showSubscriptions
 * keeps only visible, discounted plans and preselects the first; row clicks move the selection,
 * and Pay queries the selected product so the purchase can start in onSkuDetailsLoaded. A
 * CountDownTimer runs to the end time from the intent, and onDestroy stops it and closes the
 * billing connection.
 */
package com.hello.callerid.ui.offer

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.dispatch.MultiCallbackDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.ActivityOfferBinding
import com.hello.callerid.ui.home.fragments.premium.PremiumNavigator
import com.hello.callerid.ui.home.fragments.premium.PremiumViewModel
import com.hello.callerid.ui.offer.items.ItemOffer
import com.hello.callerid.ui.premium.PremiumBilling
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A limited-time offer: the discounted plans, the time left until the offer ends (the screen closes
 * then), and Pay for the chosen plan.
 */
class OfferActivity : BaseActivity<ActivityOfferBinding>(ActivityOfferBinding::inflate), PremiumNavigator,
    PurchasesUpdatedListener {

    companion object {
        private const val BUNDLE_ENDS_AT = "bundle_ends_at"

        /** [endsAt]: when the offer ends, in epoch milliseconds. */
        fun newIntent(endsAt: Long): Intent = Intent().putExtra(BUNDLE_ENDS_AT, endsAt)

        /** The chosen offer's product (MultiCallbackDispatcher kind 13): its purchase flow starts. */
        @JvmStatic
        fun onSkuDetailsLoaded(productId: String, activity: OfferActivity, billingResult: BillingResult, list: List<SkuDetails>?) {
            // When buy returns false, the user sees the not-completed message.
            if (!activity.billing.buy(activity, productId, billingResult, list)) activity.showError(R.string.text_purchase_not_completed)
        }
    }

    private val viewModel: PremiumViewModel<PremiumNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemOffer>()
    /**
     * Created in bindView and used again in onDestroy, as is countDown, so onDestroy relies on
     * bindView having run.
     */
    private lateinit var billing: PremiumBilling
    private lateinit var countDown: CountDownTimer

    override fun bindView(savedInstanceState: Bundle?) {
        billing = PremiumBilling(this, this)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnPay.setOnClickListener {
            // Pay uses the first selected row; with no rows, nothing happens.
            fastItemAdapter.adapterItems.firstOrNull { it.isSelected }?.subscription?.let {
                billing.queryProduct(it.productId, MultiCallbackDispatcher(13, it.productId, this))
            }
        }
        binding.rvOffers.adapter = fastItemAdapter
        // Single selection: the clicked row becomes selected and every other row is cleared, then
        // all rows are rebound so their borders redraw; returning true consumes the click.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            fastItemAdapter.adapterItems.forEach { it.isSelected = it === item }
            fastItemAdapter.notifyAdapterDataSetChanged()
            true
        }
        // Runs from now until the end time in the intent. A missing extra reads as 0, which makes
        // the length negative, and CountDownTimer then calls onFinish at once, closing the screen.
        countDown = object : CountDownTimer(intent.getLongExtra(BUNDLE_ENDS_AT, 0) - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // Splits the seconds left: 93,784 s shows 1 day (/86,400), 2 hours (93,784/3600 =
                // 26, mod 24), 3 minutes (1,563 mod 60) and 4 seconds (mod 60); the numbers are
                // not zero-padded.
                binding.tvDaysCounter.text = (seconds / 86_400).toString()
                binding.tvHoursCounter.text = (seconds / 3600 % 24).toString()
                binding.tvMinutesCounter.text = (seconds / 60 % 60).toString()
                binding.tvSecondsCounter.text = (seconds % 60).toString()
            }

            override fun onFinish() = finish()
        }.start()
        viewModel.attachNavigator(this)
        viewModel.getSubscriptions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so no tick or finish runs against a destroyed activity.
        countDown.cancel()
        billing.client.endConnection()
        if (isFinishing) viewModel.onCleared()
    }

    override fun showSubscriptions(subscriptions: List<SubscriptionRes>) {
        // Keeps plans with isHideService 0 and a positive discount; the first kept plan starts
        // selected, so Pay works without a tap.
        fastItemAdapter.set(subscriptions.filter { it.isHideService == 0 && it.discount() > 0 }
            .mapIndexed { position, it -> ItemOffer().withData(it).apply { isSelected = position == 0 } })
    }

    /** The end of a purchase flow; premium itself comes from the server with the user's subscription. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any code other than OK, a cancel by the user included, shows the not-completed message.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) showError(R.string.text_purchase_not_completed)
    }

    override fun showError(message: String) = showErrorAlert(message)
}
