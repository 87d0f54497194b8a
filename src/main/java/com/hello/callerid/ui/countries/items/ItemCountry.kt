/*
 * Shows one country as a row in a FastAdapter list. withData copies a Countries.Country into
 * display fields, and bindView writes the name and dialing code into the inflated views and loads
 * a flag image from a URL built on the stored base API URL. withData must run before the row is
 * bound, because bindView leaves the views untouched while country is null.
 */
package com.hello.callerid.ui.countries.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.databinding.ItemCountryBinding
import com.hello.callerid.ui.countries.Countries
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import org.koin.android.ext.android.inject
import java.util.Locale

class ItemCountry : AbstractBindingItem<ItemCountryBinding>() {

    /**
     * Stays null until withData runs; bindView checks it before writing anything.
     */
    var country : Countries.Country? = null
    var isCurrentCountry: Boolean = false
    var dailingCode = ""
     var countryName = ""
    var countryNameEn = ""
    var countryNameAr = ""
    /**
     * Resolved lazily through Koin on the application instance, so it is first looked up when
     * bindView builds the flag URL.
     */
    val pref: PrefsManager by BaseApplication.instance.inject()

    fun withData(country: Countries.Country, isCurrentCountry: Boolean = false): ItemCountry {
        this.country = country
        this.isCurrentCountry = isCurrentCountry
        // For example, a dialing code of "966" is stored as "+966".
        this.dailingCode = "+" + country.dailingCode
        // A Locale with an empty language and only a country code, so displayCountry gives the
        // country's name in the device's default language.
        val locale = Locale("", country.countryCode)
        this.countryName = locale.displayCountry.trim()
        this.countryNameEn = (country.countryName)
        this.countryNameAr = (country.countryNameAr)
        return this
    }

    override fun bindView(binding: ItemCountryBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        val country = this.country
        if (country != null) {
            binding.tvCountryName.text = countryName
            binding.tvCountryCode.text = dailingCode
            // For example, country code "SA" becomes baseApiUrl + "public/images/flags/sa.png".
            // Locale.ROOT keeps the lowercasing independent of the device language.
            binding.ivFlag.setImage(
                pref.baseApiUrl + "public/images/flags/" + country.countryCode
                    .lowercase(Locale.ROOT) + ".png",
                R.drawable.ovel_place_holder
            )
        }

    }

    /**
     * FastAdapter uses this id to tell this row type apart from others.
     */
    override val type: Int
        get() = R.id.item_country

    /**
     * attachToParent is false because the adapter attaches the row itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCountryBinding {
        return ItemCountryBinding.inflate(inflater, parent, false)
    }
}
