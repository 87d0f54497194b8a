/*
 * A dialog fragment whose mode comes from its arguments. newInstanceBlockNumber sets
 * BUNDLE_BLOCK_NUMBER, while newInstance leaves it out, so the flag reads false. In block mode,
 * bindView fills the form from the arguments; blockNumber then checks the number, passes it to
 * ActionDialog.block and reports the row position to the listener. In hide mode, bindView creates
 * a PremiumBilling and asks the view model for the plan. showHideNumberPlan then starts two store
 * queries, whose answers come back through onSkuListResult and onLastProductsResult. Those two
 * store the product details and set the status text and the subscribe button. subscribe needs both
 * the plan and a product result before it buys.
 */
package com.hello.callerid.ui.hideNumber

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseDialogFragment
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.DialogHideNumberBinding
import com.hello.callerid.ui.premium.PremiumBilling
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two modes. Block a number: a typed (or given) number and name are stored as a BlockedContact.
 * Hide my number: the paid hide service, its plan from the server, its product from the store and
 * whether the store's purchase history holds it.
 */
class HideNumberDialog : BaseDialogFragment<DialogHideNumberBinding>(DialogHideNumberBinding::inflate),
    HideNumberNavigator, PurchasesUpdatedListener {

    /**
     * Called after a number is blocked. The position is the one given to newInstanceBlockNumber,
     * or -1. The only call shown passes true.
     */
    interface BlockNumberListener {
        fun onNumberBlocked(position: Int, isSuccess: Boolean)
    }

    /**
     * Koin supplies the view model. It is attached and used only in hide mode.
     */
    private val viewModel: HideNumberViewModel<HideNumberNavigator> by viewModel()
    private var blockNumberListener: BlockNumberListener? = null
    /**
     * Created only in hide mode and null in block mode, which is why the billing calls below are
     * null-checked.
     */
    private var billing: PremiumBilling? = null
    /**
     * Set by showHideNumberPlan. Until then, subscribe returns without doing anything.
     */
    private var plan: SubscriptionRes? = null
    /**
     * Both fields are set together by onSkuListResult. subscribe needs skuResult to be non-null.
     */
    private var skuDetails: List<SkuDetails>? = null
    private var skuResult: BillingResult? = null

    /**
     * Read from the arguments on each use. It is false for newInstance's empty bundle, since
     * getBoolean defaults to false.
     */
    private val isBlockNumber get() = requireArguments().getBoolean(BUNDLE_BLOCK_NUMBER)

    /**
     * Returns the same dialog, so a caller can chain it after a factory call.
     */
    fun setBlockNumberListener(listener: BlockNumberListener): HideNumberDialog = apply { blockNumberListener = listener }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here: full width, with the
        // height wrapping the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.btnBack.setOnClickListener { dismiss() }
        // The back button is hidden only when BUNDLE_SHOW_BACK is explicitly false. The default is
        // true, so hide mode always keeps it.
        if (!args.getBoolean(BUNDLE_SHOW_BACK, true)) binding.btnBack.setGone()
        if (isBlockNumber) {
            binding.tvTitle.setText(R.string.title_block_number)
            binding.lnHideNumber.setGone()
            binding.etPhone.setText(args.getString(BUNDLE_PHONE))
            binding.etName.setText(args.getString(BUNDLE_NAME))
            // A number handed in (from a contact or the call log) stays as it is.
            binding.etPhone.isEnabled = !args.getBoolean(BUNDLE_STOP_ON_DELETE)
            binding.btnBlock.setOnClickListener { blockNumber() }
            // Keyboard visibility events for the host activity, tied to the view's lifecycle.
            KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, HideNumberDialogListener(this))
        } else {
            binding.tvTitle.setText(R.string.title_hide_my_number)
            binding.lnBlockNumber.setGone()
            // The dialog itself is passed as the PurchasesUpdatedListener, so store purchase
            // results reach onPurchasesUpdated.
            billing = PremiumBilling(requireContext(), this)
            binding.btnSubscribe.setOnClickListener { subscribe() }
            // The navigator must be attached before getHideNumberPlan, because that call uses the
            // navigator at once.
            viewModel.attachNavigator(this)
            viewModel.getHideNumberPlan()
        }
    }

    /** Stores the number in international form; a text that is no phone number is refused. */
    private fun blockNumber() {
        // The device's country code is used to read a number typed without a country prefix. An
        // empty internationalNumber means the text could not be read as a phone number.
        val phone = getPhone(binding.etPhone.text.toString(), defaultDeviceCountryCode(requireContext()))
        if (phone.internationalNumber.isEmpty()) {
            binding.etPhone.error = getString(R.string.error_invalid_phone_number)
            return
        }
        // The name is stored as typed and may be empty.
        ActionDialog.block(binding.etName.text.toString(), phone.internationalNumber)
        // The listener gets -1 when no position was given.
        blockNumberListener?.onNumberBlocked(requireArguments().getInt(BUNDLE_POSITION, -1), true)
        dismiss()
    }

    override fun showHideNumberPlan(plan: SubscriptionRes) {
        this.plan = plan
        binding.tvPlan.text = getString(R.string.text_hide_plan, plan.title, plan.price.toString())
        // The product query and the history query answer separately and in either order. Each
        // answer goes through its own HideNumberDialogListener.
        billing?.queryProduct(plan.productId, HideNumberDialogListener(this))
        billing?.client?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, HideNumberDialogListener(this))
    }

    private fun subscribe() {
        // Tapping before both the plan and the product result have arrived does nothing.
        val plan = plan ?: return
        val result = skuResult ?: return
        // billing cannot be null here, because the subscribe button is wired only in hide mode,
        // where billing is created. When buy returns false, the user sees the not-completed error.
        if (!billing!!.buy(requireActivity(), plan.productId, result, skuDetails))
            showError(R.string.text_purchase_not_completed)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Every code other than OK shows the error, including a purchase the user cancelled. A
        // successful purchase changes nothing on screen here.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) showError(R.string.text_purchase_not_completed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The store connection ends with the view. The call is null-checked because block mode has
        // no billing.
        billing?.client?.endConnection()
    }

    /**
     * Both calls are empty, so the view model's loading and message calls have no visible effect
     * in this dialog.
     */
    override fun showLoading() {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {
        // Results can arrive after the dialog is gone. The isAdded check keeps requireActivity
        // from running without an activity.
        if (isAdded) (requireActivity() as AppCompatActivity).showErrorAlert(message)
    }

    override fun showError(message: Int) = showError(getString(message))

    companion object {
        // The argument keys are private, so only the two factories write these arguments.
        private const val BUNDLE_BLOCK_NUMBER = "bundle_block_number"
        private const val BUNDLE_SHOW_BACK = "bundle_show_back"
        private const val BUNDLE_STOP_ON_DELETE = "bundle_stop_on_delete"
        private const val BUNDLE_PHONE = "bundle_phone"
        private const val BUNDLE_NAME = "bundle_name"
        private const val BUNDLE_POSITION = "bundle_position"

        /** The hide-my-number mode. */
        fun newInstance() = HideNumberDialog().apply { arguments = Bundle() }

        /** The block-a-number mode; [position] is handed back to the listener (-1 when null). */
        fun newInstanceBlockNumber(
            showBackButton: Boolean, stopOnDelete: Boolean, phoneBlock: String?, contactName: String?, position: Int?
        ) = HideNumberDialog().apply {
            arguments = Bundle().apply {
                putBoolean(BUNDLE_BLOCK_NUMBER, true)
                putBoolean(BUNDLE_SHOW_BACK, showBackButton)
                putBoolean(BUNDLE_STOP_ON_DELETE, stopOnDelete)
                putString(BUNDLE_PHONE, phoneBlock)
                putString(BUNDLE_NAME, contactName)
                putInt(BUNDLE_POSITION, position ?: -1)
            }
        }

        /** The store's purchase history: does it hold the hide plan? */
        @JvmStatic
        fun onLastProductsResult(dialog: HideNumberDialog, billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
            // Store callbacks can arrive after dismissal. Without this check, binding would be
            // read after the view was destroyed.
            if (!dialog.isAdded) return
            // Bought means some history record lists the plan's productId among its skus. A null
            // list counts as empty, so the result is not bought.
            val bought = list.orEmpty().any { dialog.plan?.productId in it.skus }
            dialog.binding.tvStatus.setText(if (bought) R.string.text_number_hidden else R.string.text_number_not_hidden)
            // The subscribe button is hidden once the plan is bought and shown again otherwise.
            if (bought) dialog.binding.btnSubscribe.setGone() else dialog.binding.btnSubscribe.setVisible()
        }

        /** The plan's product from the store: it can be bought once it is known. */
        @JvmStatic
        fun onSkuListResult(dialog: HideNumberDialog, billingResult: BillingResult, list: List<SkuDetails>?) {
            if (!dialog.isAdded) return
            // The result is stored even when it is not OK. Only the button's enabled state depends
            // on the response code.
            dialog.skuResult = billingResult
            dialog.skuDetails = list
            dialog.binding.btnSubscribe.isEnabled = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        }

        /** While the keyboard is up the title makes room for the form. */
        @JvmStatic
        fun updateKeyboardShown(dialog: HideNumberDialog, isShown: Boolean) {
            // The title is hidden while the keyboard is up and shown again when it closes, but
            // only while the dialog is added.
            if (dialog.isAdded) if (isShown) dialog.binding.tvTitle.setGone() else dialog.binding.tvTitle.setVisible()
        }
    }
}
