/*
 * Item with no data that only supplies its view type and inflates its layout, keeping the default
 * bindView.
 */
package com.hello.callerid.ui.home.fragments.dialer.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemEnableCallerIdBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** The card on top of the call log asking to enable caller ID (its button: R.id.btnEnableCallerId). */
class ItemEnableCallerId : AbstractBindingItem<ItemEnableCallerIdBinding>() {
    /**
     * Its own type keeps this card from sharing recycled views with the call-log rows.
     */
    override val type: Int
        get() = R.id.item_enable_caller_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemEnableCallerIdBinding =
        ItemEnableCallerIdBinding.inflate(inflater, parent, false)
}
