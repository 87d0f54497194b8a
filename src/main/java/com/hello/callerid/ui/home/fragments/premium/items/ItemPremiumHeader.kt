/*
 * Adds a static premium header row to a FastAdapter list. It carries no data, so its layout alone
 * sets what it shows.
 */
package com.hello.callerid.ui.home.fragments.premium.items

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hello.callerid.R
import com.hello.callerid.databinding.ItemPremiumHeaderBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ItemPremiumHeader : AbstractBindingItem<ItemPremiumHeaderBinding>() {
    override val type: Int
        get() = R.id.item_premium_header

    /**
     * There is nothing to bind, so this only defers to the base class.
     */
    override fun bindView(binding: ItemPremiumHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemPremiumHeaderBinding {
        return ItemPremiumHeaderBinding.inflate(inflater, parent, false)
    }
}
