/*
 * FastAdapter binding item for one device contact row in ContactsDialog and elsewhere. withData
 * and withBlocked fill it before binding. bindView shows the name, number and initial, always
 * hides the favorite and tag views, and shows the blocked mark only when isBlocked is set.
 */
package com.hello.callerid.ui.home.fragments.dialer.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.ItemContactBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A contact of the device: name, number, and a mark when the number is blocked. */
class ItemContact : AbstractBindingItem<ItemContactBinding>() {
    /**
     * Null until withData. A null name binds as an empty avatar letter.
     */
    var name: String? = null
    var number: String? = null
    var isBlocked = false

    override val type: Int
        get() = R.id.item_contact

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemContactBinding =
        ItemContactBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemContactBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.text = name
        binding.tvNumber.text = number
        binding.tvUser.text = name.orEmpty().firstLetter()
        // Favorite and tags are always hidden in this row.
        binding.tvFavorite.setGone()
        binding.lnTags.setGone()
        // Both branches are set because bound views are reused between rows, so a mark from
        // another row would otherwise remain.
        if (isBlocked) binding.tvBlocked.setVisible() else binding.tvBlocked.setGone()
    }

    fun withData(name: String, number: String): ItemContact = apply {
        this.name = name
        this.number = number
    }

    fun withBlocked(isBlocked: Boolean): ItemContact = apply { this.isBlocked = isBlocked }
}
