/*
 * Lists the server's subscription plans, lets the user pick one and buy it through Google Play
 * Billing, and restores earlier purchases. bindView creates a PremiumBilling client with this
 * fragment as its purchase listener and asks the view model for the plans. Pay looks up the
 * selected plan's product through a MultiCallbackDispatcher, which leads to onSkuDetailsLoaded and
 * the purchase flow. Purchase and restore results reach the screen through post, and the billing
 * connection ends with the view.
 */
package com.hello.callerid.ui.home.fragments.premium

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiCallbackDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.FragmentPremiumBinding
import com.hello.callerid.ui.hideNumber.HideNumberDialog
import com.hello.callerid.ui.home.fragments.premium.dilaogs.PremiumFeaturesDialog
import com.hello.callerid.ui.home.fragments.premium.items.ItemBlockNumber
import com.hello.callerid.ui.home.fragments.premium.items.ItemPlan
import com.hello.callerid.ui.home.fragments.premium.items.ItemPremiumHeader
import com.hello.callerid.ui.premium.PremiumBilling
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The plans from the server: choose one and pay for it in the store, or restore what was bought.
 * The store's answers reach the screen as posted PremiumFragmentRunnables.
 */
class PremiumFragment : BaseFragment<FragmentPremiumBinding>(FragmentPremiumBinding::inflate), PremiumNavigator,
    PurchasesUpdatedListener, View.OnClickListener {

    companion object {
        /** The selected plan's product (MultiCallbackDispatcher kind 12): its purchase flow starts. */
        @JvmStatic
        fun onSkuDetailsLoaded(productId: String, fragment: PremiumFragment, billingResult: BillingResult, list: List<SkuDetails>?) {
            // buy returns false when the purchase flow could not start; the user then sees the
            // not-completed message through the failure index 1.
            if (!fragment.billing.buy(fragment.requireActivity(), productId, billingResult, list))
                fragment.post(fragment.getString(R.string.text_purchase_not_completed), 1)
        }

        /** What the store reports as bought. */
        @JvmStatic
        fun showPurchases(fragment: PremiumFragment, text: String) = AlertDialog.newInstance(
            0, fragment.getString(R.string.title_premium), text, fragment.getString(R.string.btn_okay), null
        ).show(fragment.parentFragmentManager, AlertDialog.TAG)

        /** A purchase that did not complete. */
        @JvmStatic
        fun showPurchaseFailed(fragment: PremiumFragment, text: String) =
            (fragment.requireActivity() as AppCompatActivity).showErrorAlert(text)
    }

    private val viewModel: PremiumViewModel<PremiumNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<GenericItem>()
    /**
     * Keeps every plan from the server, hide-number ones included, so restore can name any bought
     * product by its title.
     */
    private var subscriptions = listOf<SubscriptionRes>()
    /**
     * Created anew in each bindView and read by onDestroyView and the companion, so it must not be
     * used before the view exists.
     */
    lateinit var billing: PremiumBilling

    private val onSeeAllFeatures = object : ClickEventHook<ItemPremiumHeader>() {
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemPremiumHeader>, item: ItemPremiumHeader) =
            PremiumFeaturesDialog.newInstance().show(childFragmentManager, PremiumFeaturesDialog.TAG)

        // Binds only to the header's see-all view, so clicks elsewhere on the header don't open
        // the dialog.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.tvSeeAllPremiumFeatures)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        billing = PremiumBilling(requireContext(), this)
        binding.rvPackages.adapter = fastItemAdapter
        fastItemAdapter.addEventHook(onSeeAllFeatures)
        // Returns true only for plan and hide-number rows; clicks on other rows stay unhandled.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            if (item is ItemPlan) {
                // Comparing by identity leaves exactly the tapped plan selected. Redrawing all
                // rows then clears the old selection on screen.
                plans().forEach { it.isSelected = it === item }
                fastItemAdapter.notifyAdapterDataSetChanged()
            }
            // The hide-number service row opens its own dialog.
            if (item is ItemBlockNumber) HideNumberDialog.newInstance().show(childFragmentManager, "HideNumberDialog")
            item is ItemPlan || item is ItemBlockNumber
        }
        binding.btnClose.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)
        binding.btnRestore.setOnClickListener(this)
        viewModel.attachNavigator(this)
        viewModel.getSubscriptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends this view's billing connection; the next bindView creates a new client.
        billing.client.endConnection()
    }

    /**
     * Reads the plan rows from the adapter's current items, so the selection lives in the rows
     * themselves.
     */
    private fun plans() = fastItemAdapter.adapterItems.filterIsInstance<ItemPlan>()

    /** Posts a store answer to the screen: index 0 shows what was bought, any other a failure. */
    private fun post(text: String, index: Int) = binding.root.post(PremiumFragmentRunnable(this, text, index))

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnClose.id -> requireActivity().onBackPressed()
            // Pay uses the first selected plan, and does nothing when there are no plan rows.
            // Because showSubscriptions selects the first plan, a non-empty list has one selected.
            binding.btnPay.id -> plans().firstOrNull { it.isSelected }?.subscription?.let {
                billing.queryProduct(it.productId, MultiCallbackDispatcher(12, it.productId, this))
            }
            // Restore asks the store for the subscription purchase history; a null list counts as
            // empty.
            binding.btnRestore.id -> billing.client.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { _, records ->
                val bought = records.orEmpty().flatMap { it.skus }
                // Example: bought skus ["a", "b"] with plans a "Gold" and b "Silver" give "Gold,
                // Silver". Bought ["c"] gives "", which leads to the no-purchases message.
                val titles = subscriptions.filter { it.productId in bought }.joinToString { it.title }
                // Posted through the root view, so the dialog is shown on the main thread.
                post(if (titles.isEmpty()) getString(R.string.text_no_purchases) else getString(R.string.text_your_purchases, titles), 0)
            }
        }
    }

    /** The end of a purchase flow; premium itself comes from the server with the user's subscription. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any code other than OK, user cancellation included, shows the not-completed message. An
        // OK result shows nothing here.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK)
            post(getString(R.string.text_purchase_not_completed), 1)
    }

    override fun showSubscriptions(subscriptions: List<SubscriptionRes>) {
        this.subscriptions = subscriptions
        binding.progressLayout.showContent()
        // isHideService 0 makes plan rows, numbered among the plans only, with the first one
        // selected. 1 makes hide-number rows placed after the plans, and any other value is
        // dropped. Example: [A:0, H:1, B:0] gives header, A (0, selected), B (1), H.
        val plans = subscriptions.filter { it.isHideService == 0 }
            .mapIndexed { position, it -> ItemPlan().withData(it, position).apply { isSelected = position == 0 } }
        fastItemAdapter.set(listOf<GenericItem>(ItemPremiumHeader()) + plans +
            subscriptions.filter { it.isHideService == 1 }.map { ItemBlockNumber().withData(it) })
    }

    override fun showLoading() = binding.progressLayout.showLoading()

    override fun showMessage(message: String) {}

    override fun showError(message: String) = binding.progressLayout.showError(
        R.drawable.ic_error, getString(R.string.title_oops), message, getString(R.string.btn_try_again)
    ) { viewModel.getSubscriptions() }

    override fun showError(message: Int) = showError(getString(message))
}
