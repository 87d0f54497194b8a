/*
 * A settings row bound straight to PrefsManager: it reads the clipboard flag when bound and writes
 * it back on every toggle, holding no state of its own.
 */
package com.hello.callerid.ui.home.fragments.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.databinding.ItemClipboardSwitchBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import org.koin.android.ext.android.inject

/**
 * Turns the search of copied numbers on or off, kept in pref.clipboardEnabled.
 */
class ItemClipboardSwitch : AbstractBindingItem<ItemClipboardSwitchBinding>() {

    /**
     * Koin resolves this from the application instance on first use, so the row can be created
     * without a context.
     */
    val pref: PrefsManager by BaseApplication.instance.inject()

    override val type: Int
        get() = R.id.item_clipboard_switch

    override fun bindView(binding: ItemClipboardSwitchBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.setText(R.string.settings_clipboard)
        binding.switchButton.isChecked = pref.isClipboardEnabled
        // The listener is attached after the stored value is applied, so restoring the checked
        // state is not written back by this bind's listener.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked -> pref.isClipboardEnabled = isChecked }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemClipboardSwitchBinding =
        ItemClipboardSwitchBinding.inflate(inflater, parent, false)
}
