/*
 * A plan row for the offer list: withData stores the plan, the offer screen sets isSelected, and
 * bindView draws the texts, the badge and the border from both.
 */
package com.hello.callerid.ui.offer.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.ItemOfferBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * A discounted plan: title, description, "N% off", the best-seller badge for the recommended plan,
 * and a blue border when selected.
 */
class ItemOffer : AbstractBindingItem<ItemOfferBinding>() {
    var subscription: SubscriptionRes? = null
    override val type: Int
        get() = R.id.item_offer

    override fun bindView(binding: ItemOfferBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // With no plan, the texts are left as they were, but the border is still set below.
        subscription?.apply {
            binding.tvTitle.text = title
            binding.tvDesc.text = description
            // The discount is formatted into the string, e.g. a discount of 30 passes "30%" to
            // text_off.
            binding.tvOfferDesc.text = binding.root.context.getString(R.string.text_off, "${discount()}%")
            // Inside apply, type is the plan's own field, not the row's view type; both branches
            // set visibility because rows are reused.
            if (type == "recommended") {
                binding.tvBestSeller.setVisible()
                binding.viewBestSeller.setVisible()
            } else {
                binding.tvBestSeller.setGone()
                binding.viewBestSeller.setGone()
            }
        }
        binding.consContainer.setBackgroundResource(
            if (isSelected) R.drawable.shape_blue_corner_12dp else R.drawable.shape_grey_corner_12dp
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemOfferBinding =
        ItemOfferBinding.inflate(inflater, parent, false)

    fun withData(subscription: SubscriptionRes): ItemOffer = apply { this.subscription = subscription }
}
