/*
 * A fixed list row that carries no data: createBinding inflates its layout, and type gives it a
 * view type of its own, so FastAdapter never reuses its view for another kind of row.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemAddEmailBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** The row that offers to suggest an email; its screen handles the click. */
class ItemAddEmail : AbstractBindingItem<ItemAddEmailBinding>() {

    override val type: Int
        get() = R.id.item_add_email

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemAddEmailBinding =
        ItemAddEmailBinding.inflate(inflater, parent, false)
}
