/*
 * Lets the user choose between the system, light and dark themes. bindView shows a check next to
 * the mode stored in pref.styleMode and then wires up the clicks. Choosing a different option
 * saves it to pref, moves the check, applies it app-wide through AppCompatDelegate and recreates
 * the activity.
 */
package com.hello.callerid.ui.appearance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.ActivityAppearanceBinding

class AppearanceActivity : BaseActivity<ActivityAppearanceBinding>(ActivityAppearanceBinding::inflate), View.OnClickListener {

    private fun setListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.consSystem.setOnClickListener(this)
        binding.consLight.setOnClickListener(this)
        binding.consDark.setOnClickListener(this)
    }

    /**
     * Shows the check icon for the given mode and hides the other two. A value that matches none
     * of the three modes leaves all icons as they were.
     */
    private fun updateUi(styleMode: Int) {
        when (styleMode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                setVisible(binding.ivCheckSystem)
                setGone(binding.ivCheckLight, binding.ivCheckDark)
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                setVisible(binding.ivCheckLight)
                setGone(binding.ivCheckDark, binding.ivCheckSystem)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                setVisible(binding.ivCheckDark)
                setGone(binding.ivCheckLight, binding.ivCheckSystem)
            }
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        updateUi(pref.styleMode)
        setListeners()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.consSystem.id, binding.consLight.id, binding.consDark.id -> {
                val styleMode = when (v?.id) {
                    binding.consSystem.id -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    binding.consLight.id -> AppCompatDelegate.MODE_NIGHT_NO
                    binding.consDark.id -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> return
                }
                // Tapping the option that is already active does nothing, which avoids a needless
                // recreate.
                if (pref.styleMode == styleMode) return // Already applied
                // The mode is saved before recreate(), so the rebuilt activity's bindView reads
                // the new value and checks the right option.
                pref.styleMode = styleMode
                updateUi(styleMode)
                // This sets the mode for the whole app, and recreate() rebuilds this screen so the
                // new theme is visible straight away.
                AppCompatDelegate.setDefaultNightMode(styleMode)
                recreate()
            }
        }
    }
}
