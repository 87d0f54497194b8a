/*
 * A generic settings row holding an icon and a label resource id, both set by withData and applied
 * when the row is bound.
 */
package com.hello.callerid.ui.home.fragments.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemSettingsBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * A settings row that opens a screen; the fragment tells the rows apart by [name].
 */
class ItemSettings : AbstractBindingItem<ItemSettingsBinding>() {

    @DrawableRes
    var icon: Int = 0

    /**
     * Left at 0, setText finds no string resource and throws, so withData must run before the row
     * is bound.
     */
    @StringRes
    var name: Int = 0

    fun withData(@DrawableRes icon: Int, @StringRes name: Int): ItemSettings {
        this.icon = icon
        this.name = name
        return this
    }

    override val type: Int
        get() = R.id.item_settings

    override fun bindView(binding: ItemSettingsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // An icon id of 0 leaves the image view empty.
        binding.ivIcon.setImageResource(icon)
        binding.tvName.setText(name)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSettingsBinding =
        ItemSettingsBinding.inflate(inflater, parent, false)
}
