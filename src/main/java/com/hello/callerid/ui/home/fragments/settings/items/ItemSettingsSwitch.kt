/*
 * Supplies a FastAdapter settings row whose switch shows and changes the app's dark theme.
 * bindView first sets the switch from the current theme, then registers one listener object that
 * implements both the platform and the SwitchButton check-change interfaces. Each callback writes
 * MODE_NIGHT_YES or MODE_NIGHT_NO into PrefsManager.styleMode. The platform callback also applies
 * that mode through AppCompatDelegate, while the SwitchButton callback calls the optional
 * ThemeModeChangedListener instead.
 */
package com.hello.callerid.ui.home.fragments.settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.isDarkThemeOn
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.databinding.ItemSettingsSwitchBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.suke.widget.SwitchButton
import org.koin.android.ext.android.inject

class ItemSettingsSwitch : AbstractBindingItem<ItemSettingsSwitchBinding>() {

    var themeModeChangedListener: ThemeModeChangedListener? = null
    /**
     * Resolved lazily through Koin from the application instance, so the lookup happens on first
     * use of pref, not when the item is constructed.
     */
    val pref: PrefsManager by BaseApplication.instance.inject()

    /**
     * Returns the item itself so it can be chained while the settings list is built.
     */
    fun setThemeModeChangedListener(themeModeChangedListener: ThemeModeChangedListener): ItemSettingsSwitch {
        this.themeModeChangedListener = themeModeChangedListener
        return this
    }

    /**
     * FastAdapter uses this id to tell item view types apart.
     */
    override val type: Int
        get() = R.id.item_settings_switch

    override fun bindView(binding: ItemSettingsSwitchBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        binding.switchButton.isChecked = BaseApplication.instance.isDarkThemeOn()
        binding.switchButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener,
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) pref.styleMode = AppCompatDelegate.MODE_NIGHT_YES
                else pref.styleMode = AppCompatDelegate.MODE_NIGHT_NO
                AppCompatDelegate.setDefaultNightMode(pref.styleMode)
            }

            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if (isChecked) pref.styleMode = AppCompatDelegate.MODE_NIGHT_YES
                else pref.styleMode = AppCompatDelegate.MODE_NIGHT_NO

                // With no listener registered, only the stored preference changes here.
                themeModeChangedListener?.onThemeModeChanged()
            }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemSettingsSwitchBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemSettingsSwitchBinding.inflate(inflater, parent, false)
    }

    interface ThemeModeChangedListener {
        fun onThemeModeChanged()
    }
}
