/*
 * The state views are inflated once without a parent and attached on first use, full size, on top
 * of the content. showState makes at most one state visible. It then either hides every other
 * visible child and remembers it, or, for content, shows the remembered children again.
 */
package com.hello.callerid.application.helpers.ui.progressactivity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.hello.callerid.databinding.ViewEmptyBinding
import com.hello.callerid.databinding.ViewErrorBinding
import com.hello.callerid.databinding.ViewLoadingBinding

/**
 * A ConstraintLayout whose children are its content, with a loading, an empty and an error state
 * shown over them. While a state shows, the content children are hidden; showContent brings back
 * the ones it hid.
 */
class ProgressConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val loading = ViewLoadingBinding.inflate(LayoutInflater.from(context))
    private val empty = ViewEmptyBinding.inflate(LayoutInflater.from(context))
    private val error = ViewErrorBinding.inflate(LayoutInflater.from(context))
    private val stateViews = listOf<View>(loading.root, empty.root, error.root)
    /**
     * Holds only the children this layout hid. Children already GONE when a state appears are
     * never recorded, so showContent leaves them gone.
     */
    private val hiddenContent = mutableListOf<View>()

    fun showLoading() = showState(loading.root)

    fun showContent() = showState(null)

    fun showEmpty(@DrawableRes icon: Int, title: String, description: String) {
        empty.emptyStateImageView.setImageResource(icon)
        empty.emptyStateTitleTextView.text = title
        empty.emptyStateContentTextView.text = description
        // The empty state never shows its action button.
        empty.btnEmptyAction.visibility = GONE
        showState(empty.root)
    }

    fun showError(
        @DrawableRes icon: Int,
        title: String,
        description: String,
        buttonText: String,
        listener: OnClickListener
    ) {
        error.errorStateImageView.setImageResource(icon)
        error.errorStateTitleTextView.text = title
        error.errorStateContentTextView.text = description
        error.errorStateButton.text = buttonText
        // Each call replaces the previous call's retry listener.
        error.errorStateButton.setOnClickListener(listener)
        showState(error.root)
    }

    /** Shows one state view (added last, so above the content), or none for the content. */
    private fun showState(state: View?) {
        stateViews.forEach { it.visibility = if (it == state) VISIBLE else GONE }
        if (state == null) {
            hiddenContent.forEach { it.visibility = VISIBLE }
            hiddenContent.clear()
            return
        }
        if (state.parent == null) addView(state, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Going from one state to another finds no visible content left, so nothing is recorded
        // twice. A child made visible while a state shows is hidden here and recorded too.
        children.filter { it !in stateViews && it.visibility == VISIBLE }.forEach {
            it.visibility = GONE
            hiddenContent.add(it)
        }
    }
}
