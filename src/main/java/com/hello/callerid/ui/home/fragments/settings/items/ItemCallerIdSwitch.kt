/*
 * A settings row that only displays caller ID state: the caller fills it with a flag through
 * withData, and bindView copies that flag into the switch each time the row is bound.
 */
package com.hello.callerid.ui.home.fragments.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemCallerIdSwitchBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Shows whether caller ID works (overlay and call screening granted). The switch itself takes no
 * touch: viewSwitchCallerId over it asks the fragment to grant what is missing.
 */
class ItemCallerIdSwitch : AbstractBindingItem<ItemCallerIdSwitchBinding>() {

    var callerIdEnabled: Boolean = false

    /**
     * Returns the same instance, so the row can be built and filled in one expression.
     */
    fun withData(callerIdEnabled: Boolean): ItemCallerIdSwitch {
        this.callerIdEnabled = callerIdEnabled
        return this
    }

    override val type: Int
        get() = R.id.item_caller_id_switch

    override fun bindView(binding: ItemCallerIdSwitchBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.setText(R.string.settings_caller_id)
        // No listener is set here, so the switch changes only when the row is rebound with a new
        // flag.
        binding.switchButton.isChecked = callerIdEnabled
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCallerIdSwitchBinding =
        ItemCallerIdSwitchBinding.inflate(inflater, parent, false)
}
