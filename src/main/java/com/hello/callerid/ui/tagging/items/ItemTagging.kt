/*
 * A FastAdapter row showing a contact's name, number and initial, with its tick box following the
 * adapter's selection state. withData fills it in and returns the same item, so it can be chained
 * after construction.
 */
package com.hello.callerid.ui.tagging.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.databinding.ItemTagBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One number of a device contact, ticked while it is chosen to be shared. */
class ItemTagging : AbstractBindingItem<ItemTagBinding>() {

    var contactId: Int = 0
    var name: String? = null
    var number: String? = null

    /**
     * The view type is the layout id, which keeps this row's views apart from other item types.
     */
    override val type: Int
        get() = R.id.item_tagging

    override fun bindView(binding: ItemTagBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.text = name
        binding.tvNumber.text = number
        // A null name reaches firstLetter as an empty string.
        binding.tvUser.text = name.orEmpty().firstLetter()
        // The tick comes from isSelected, so it follows the adapter's selection rather than a
        // field of its own.
        binding.checkTag.isChecked = isSelected
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemTagBinding =
        ItemTagBinding.inflate(inflater, parent, false)

    fun withData(contactId: Int, compositeName: String, mainData: String): ItemTagging {
        this.contactId = contactId
        this.name = compositeName
        this.number = mainData
        return this
    }
}
