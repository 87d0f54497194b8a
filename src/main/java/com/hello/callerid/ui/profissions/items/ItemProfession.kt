/*
 * A FastAdapter row for one Profession, showing its title and image plus a tick that follows the
 * adapter's selection state.
 */
package com.hello.callerid.ui.profissions.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.Profession
import com.hello.callerid.databinding.ItemProfissionBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A profession to pick; the current one is ticked. */
class ItemProfession : AbstractBindingItem<ItemProfissionBinding>() {

    /**
     * Null until withData is called. Binding then shows no title and the placeholder image.
     */
    var profession: Profession? = null

    fun withData(profession: Profession): ItemProfession {
        this.profession = profession
        return this
    }

    /**
     * The row's view type for FastAdapter, specific to this item class.
     */
    override val type: Int
        get() = R.id.item_profession

    override fun bindView(binding: ItemProfissionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvProfession.text = profession?.title
        // With no profession or no image, an empty address is passed and ic_business_avatar is
        // given as the placeholder.
        binding.ivProfessionIcon.setImage(profession?.image ?: "", R.drawable.ic_business_avatar)
        // Both branches are needed because row views are recycled, so the tick must be reset on a
        // reused view.
        if (isSelected) binding.ivCheck.setVisible() else binding.ivCheck.setGone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemProfissionBinding =
        ItemProfissionBinding.inflate(inflater, parent, false)
}
