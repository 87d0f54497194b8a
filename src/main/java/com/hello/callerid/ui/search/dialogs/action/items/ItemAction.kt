/*
 * A FastAdapter row for one action of the actions sheet, built with withData from a label string
 * id and an icon. ActionDialog reads action back in its click listener to choose what to do.
 */
package com.hello.callerid.ui.search.dialogs.action.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.databinding.ItemActionBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One action of the actions dialog; action is its name's string id. */
class ItemAction : AbstractBindingItem<ItemActionBinding>() {

    /**
     * Also serves as the row's identity for dispatch, so two rows in one sheet must not share a
     * label.
     */
    @StringRes
    var action: Int = 0
    @DrawableRes
    var icon: Int = 0

    /**
     * The row's view type for FastAdapter.
     */
    override val type: Int
        get() = R.id.item_action

    override fun bindView(binding: ItemActionBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvActionName.setText(action)
        binding.ivActionIcon.setImageResource(icon)
        // Every action row hides the premium and new markers of the shared layout.
        binding.ivPremium.setGone()
        binding.tvNew.setGone()
        binding.tvPremiumFeature.setGone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemActionBinding =
        ItemActionBinding.inflate(inflater, parent, false)

    /**
     * Returns the item so it can be built and placed in a list in one expression.
     */
    fun withData(@StringRes action: Int, @DrawableRes icon: Int): ItemAction {
        this.action = action
        this.icon = icon
        return this
    }
}
