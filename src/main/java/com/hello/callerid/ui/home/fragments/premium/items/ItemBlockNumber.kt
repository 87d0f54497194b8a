/*
 * Binds one subscription's title and price into a FastAdapter list row. withData attaches the
 * subscription after construction, and bindView copies it into the row's text views.
 */
package com.hello.callerid.ui.home.fragments.premium.items

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hello.callerid.R
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.ItemBlockNumberBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ItemBlockNumber : AbstractBindingItem<ItemBlockNumberBinding>() {
    var subscription: SubscriptionRes? = null
    /**
     * A distinct view-type id keeps the adapter from reusing this row's views for other item
     * kinds.
     */
    override val type: Int
        get() = R.id.item_block_number

    override fun bindView(binding: ItemBlockNumberBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // With no subscription the text views are left untouched, so a recycled row keeps its
        // previous text.
        subscription?.let {
            binding.tvName.text = it.title
            // The dollar sign goes after the number: a price of 4.99 shows as "4.99$".
            binding.tvPrice.text = String.format("%s$", it.price.toString())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemBlockNumberBinding {
        return ItemBlockNumberBinding.inflate(inflater, parent, false)
    }

    fun withData(subscription: SubscriptionRes): ItemBlockNumber {
        return apply { this.subscription = subscription }
    }
}
