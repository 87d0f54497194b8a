/*
 * A data-less last row: createBinding inflates its layout and type keeps it apart from question
 * rows. It sets no click listener of its own.
 */
package com.hello.callerid.ui.faq.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemContactUsBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** The last row of the FAQ: a button to contact us. */
class ItemContactUs : AbstractBindingItem<ItemContactUsBinding>() {

    override val type: Int
        get() = R.id.item_contact_us

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemContactUsBinding =
        ItemContactUsBinding.inflate(inflater, parent, false)
}
