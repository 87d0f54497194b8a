/*
 * A base activity for view-binding screens. It takes the generated inflate function, builds the
 * binding lazily on first access, and in onCreate sets the binding's root as content before
 * calling the subclass's bindView. The preferences come from Koin. A single progress dialog is
 * tracked, replaced on each show and dismissed in onDestroy. Keyboard helpers act on whichever
 * view currently has focus.
 */
package com.hello.callerid.application.base.ui

import android.app.LocaleManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.application.helpers.ads.AdsManager
import com.hello.callerid.application.extinsions.getSystemLanguage
import com.hello.callerid.data.local.prefs.PrefsManager
import org.koin.android.ext.android.inject

/**
 * Sets the inflated binding as the content, then calls bindView. The navigator methods do nothing
 * here; screens override them.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity(), MvvmNavigator {

    /**
     * Lazy, so layoutInflater is read only once the activity has a context; onCreate is the first
     * place that reads it.
     */
    val binding: VB by lazy { inflate(layoutInflater) }

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val pref: PrefsManager by inject()

    val adsManager = AdsManager()

    /**
     * Holds at most one dialog; null whenever none is shown.
     */
    private var progressDialog: ProgressDialog? = null

    abstract fun bindView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before bindView so that the views bindView uses are already attached.
        setContentView(binding.root)
        bindView(savedInstanceState)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the window it was shown on.
        hideProgress()
        super.onDestroy()
    }

    override fun showLoading() {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {}

    /**
     * Resolves the resource and forwards it to the String overload, so a screen that overrides
     * only that overload handles both.
     */
    override fun showError(@StringRes message: Int) = showError(getString(message))

    /** A dialog that cannot be cancelled; hideProgress closes it. */
    fun showProgress(@StringRes message: Int) {
        // Closes any earlier dialog first, so repeated calls never stack dialogs.
        hideProgress()
        // The arguments show no title, an indeterminate spinner and cancelable false.
        progressDialog = ProgressDialog.show(this, null, getString(message), true, false)
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Touching any view outside an EditText hides the keyboard. */
    fun setupUI(view: View) {
        // EditTexts get no listener so that touching them keeps the keyboard; ViewGroups, which
        // are not EditTexts, do get one.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so clicks and scrolling still work.
                false
            }
        }
        if (view is ViewGroup) {
            // Recurses over the whole tree, so call it on the root once the views exist.
            for (i in 0 until view.childCount) setupUI(view.getChildAt(i))
        }
    }

    fun showKeyboard() {
        // Nothing happens when no view has focus.
        currentFocus?.let { inputMethodManager().showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    fun hideSoftKeyboard() {
        // The focused view's window token identifies which window's keyboard to hide.
        currentFocus?.let { inputMethodManager().hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun inputMethodManager() =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** The per-app language service exists from API 33. */
    fun getLocaleManager(): LocaleManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSystemService(LocaleManager::class.java)
        else null

    /** The chosen language, or the system one when none was chosen. */
    fun getCurrentLang(): String = pref.getCurrentLanguage(getSystemLanguage())
}
