/*
 * One row of the language list: withData stores the entry, and bindView fills the two names and
 * loads the flag from the API host kept in preferences.
 */
package com.hello.callerid.ui.languages.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.models.response.LanguageEntity
import com.hello.callerid.databinding.ItemLanguageBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * One language row: native and English name with the flag of its country.
 */
class ItemLanguage : AbstractBindingItem<ItemLanguageBinding>() {

    var language: LanguageEntity? = null
    /**
     * Koin injects this lazily from the application instance, since rows are created without a
     * context.
     */
    val pref: PrefsManager by BaseApplication.instance.inject()

    fun withData(language: LanguageEntity): ItemLanguage {
        this.language = language
        return this
    }

    override fun bindView(binding: ItemLanguageBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Binding stops here when withData was never called.
        val language = this.language ?: return
        binding.tvLanguage.text = language.nativeName
        binding.tvLanguageOriginal.text = language.englishName
        // The URL is the stored base URL plus the flag path, e.g. flag "FR" gives
        // <base>public/images/flags/fr.png; Locale.ROOT keeps the lowercasing independent of the
        // device locale.
        binding.ivFlag.setImage(
            pref.baseApiUrl + "public/images/flags/" + language.flag.lowercase(Locale.ROOT) + ".png",
            R.drawable.ovel_place_holder
        )
    }

    override val type: Int
        get() = R.id.item_language

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(inflater, parent, false)
    }
}
