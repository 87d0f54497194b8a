/*
 * A settings row that turns a language code into its display name; the code comes in through
 * withData and is only read when the row is bound.
 */
package com.hello.callerid.ui.home.fragments.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemLanguageInSettingsBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.Locale

/**
 * The language row: shows the app's language in its own name and opens the language list.
 */
class ItemLanguageInSettings : AbstractBindingItem<ItemLanguageInSettingsBinding>() {

    var language: String = ""

    fun withData(language: String): ItemLanguageInSettings {
        this.language = language
        return this
    }

    override val type: Int
        get() = R.id.item_language_in_settings

    override fun bindView(binding: ItemLanguageInSettingsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.setText(R.string.settings_language)
        // Asks the locale for its language name in that same locale, so "de" shows "Deutsch"
        // whatever the device language; an empty code gives an empty name.
        binding.tvLanguage.text = Locale(language).run { getDisplayLanguage(this) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemLanguageInSettingsBinding =
        ItemLanguageInSettingsBinding.inflate(inflater, parent, false)
}
