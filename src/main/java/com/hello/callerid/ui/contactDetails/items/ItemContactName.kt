/*
 * A list row for one Name. withData stores the name, and bindView shows it in tvName and puts a
 * long-click listener on consName, built from the binding and the index 0. The static
 * onNameLongClick copies the text tvName currently shows and returns true, which tells Android the
 * long press was handled, so no click follows it.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.items.ItemLongClickListener
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.data.remote.models.response.Name
import com.hello.callerid.databinding.ItemContactNameBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One name the number was saved under; "more" translates it, a long-press copies it. */
class ItemContactName : AbstractBindingItem<ItemContactNameBinding>() {

    /**
     * Stays null until withData runs; a null name leaves tvName blank.
     */
    var name: Name? = null

    override val type: Int
        get() = R.id.item_contact_name

    override fun bindView(binding: ItemContactNameBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.text = name?.name
        // A new listener is set on every bind, so a recycled view always holds this row's binding.
        binding.consName.setOnLongClickListener(ItemLongClickListener(binding, 0))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemContactNameBinding =
        ItemContactNameBinding.inflate(inflater, parent, false)

    fun withData(name: Name): ItemContactName {
        this.name = name
        return this
    }

    companion object {
        @JvmStatic
        fun onNameLongClick(binding: ItemContactNameBinding, view: View): Boolean {
            view.context.copy(binding.tvName.text.toString())
            return true
        }
    }
}
