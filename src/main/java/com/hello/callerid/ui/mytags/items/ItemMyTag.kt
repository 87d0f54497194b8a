/*
 * A row showing one tagged name; withData stores the Name, and the activity reads its id when the
 * delete view is clicked.
 */
package com.hello.callerid.ui.mytags.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.data.remote.models.response.Name
import com.hello.callerid.databinding.ItemMyTagBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A name the user's number is tagged with; swiped open, lnDelete deletes it. */
class ItemMyTag : AbstractBindingItem<ItemMyTagBinding>() {

    /**
     * withData must run before the row is bound or clicked; otherwise reading this lateinit field
     * throws UninitializedPropertyAccessException.
     */
    lateinit var name: Name

    fun withData(tag: Name): ItemMyTag {
        this.name = tag
        return this
    }

    override val type: Int
        get() = R.id.item_my_tag

    override fun bindView(binding: ItemMyTagBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.text = name.name
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemMyTagBinding =
        ItemMyTagBinding.inflate(inflater, parent, false)
}
