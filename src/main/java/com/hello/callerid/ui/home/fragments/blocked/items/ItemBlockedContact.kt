/*
 * FastAdapter binding item for one row of the blocked list. withData sets the name and number, and
 * bindView shows them with a one-letter avatar. numberView points at the last bound row's number
 * view. type separates these rows from the other item types in a shared adapter.
 */
package com.hello.callerid.ui.home.fragments.blocked.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.databinding.ItemBlockedContactBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A blocked number: the name it was blocked under (or the number) and the number. */
class ItemBlockedContact : AbstractBindingItem<ItemBlockedContactBinding>() {
    /**
     * Never null: withData turns a null name or number into an empty string.
     */
    var name: String = ""
    var number: String = ""
    var isBlocked = false

    /** The bound row's number line, where the long-press menu opens. */
    var numberView: View? = null

    override val type: Int
        get() = R.id.item_blocked_contact

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemBlockedContactBinding =
        ItemBlockedContactBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemBlockedContactBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Reassigned on every bind, so it refers to the view this item was last bound to.
        numberView = binding.tvNumber
        // When the name is empty, the number appears on both lines, and the avatar letter comes
        // from the number.
        binding.tvName.text = name.ifEmpty { number }
        binding.tvNumber.text = number
        binding.tvUser.text = name.ifEmpty { number }.firstLetter()
    }

    fun withData(name: String?, phone: String?): ItemBlockedContact = apply {
        this.name = name.orEmpty()
        this.number = phone.orEmpty()
    }

    fun withBlocked(isBlocked: Boolean): ItemBlockedContact = apply { this.isBlocked = isBlocked }
}
