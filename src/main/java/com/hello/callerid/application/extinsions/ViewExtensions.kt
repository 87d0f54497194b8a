/*
 * View helpers for visibility, a shake animation, tinting, HTML text, password show and hide,
 * password strength, hiding a fab on scroll, image loading, dp conversion and list bounds. Image
 * loading starts a new thread for each call, fetches the bitmap with getBitmapFromURL and posts it
 * back, so only view methods run on the main thread. The vararg forms apply the single-view
 * helpers to several views in turn.
 */
package com.hello.callerid.application.extinsions

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hello.callerid.R
import com.mikepenz.fastadapter.adapters.FastItemAdapter

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space in the layout; GONE, used by setGone, gives it up.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/** A short side-to-side shake, e.g. on a field that needs attention. */
fun View.shake() {
    // The values are pixel offsets from the resting place, shrinking from 25 to 6 and ending at 0,
    // so the view comes back home within the 500 ms.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        .setDuration(500)
        .start()
}

/** color is "#RRGGBB" or "#AARRGGBB". */
fun View.setBackgroundTint(color: String) {
    // An empty string leaves the tint unchanged; any other string that parseColor cannot read
    // throws IllegalArgumentException.
    if (color.isNotEmpty()) ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(color)))
}

fun TextView.setDrawableTintColor(@ColorRes color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ContextCompat.getColorStateList(context, color))
}

fun TextView.setTextFromHtml(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Each click shows or hides the password in editText. */
fun View.setonShowPasswordClick(editText: EditText) {
    setOnClickListener {
        // A field with neither method, such as plain text, becomes hidden on the first click.
        editText.transformationMethod =
            if (editText.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        // Changing the transformation resets the cursor, so it is moved back to the end of the
        // text.
        editText.setSelection(editText.text.length)
    }
}

/** As the password typed here changes, [label] and [bar] tell whether it is strong (isValidPassword) or weak. */
fun EditText.showPasswordStrength(label: TextView, bar: View) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Checked on every change, deletions included.
            val strong = s.toString().isValidPassword()
            label.setText(if (strong) R.string.text_password_strong else R.string.text_password_weak)
            bar.setBackgroundColor(ContextCompat.getColor(bar.context, if (strong) R.color.colorGreen else R.color.redColor))
        }
    })
}

/** The fab hides while the content scrolls down and shows when it scrolls up. */
infix fun NestedScrollView.setFabScrollListener(fab: FloatingActionButton) {
    // scrollY above oldScrollY means the content moved down; equal values show the fab.
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY > oldScrollY) fab.hide() else fab.show()
    })
}

/** The placeholder shows until the image at url has loaded off the main thread. */
fun ImageView.setImage(url: String, @DrawableRes placeholder: Int) {
    // Set first so the view shows something while the thread runs.
    setImageResource(placeholder)
    Thread {
        // A null bitmap keeps the placeholder; post hands the bitmap to the view's UI thread, the
        // only thread allowed to touch views.
        getBitmapFromURL(url)?.let { post { setImageBitmap(it) } }
    }.start()
}

/** As setImage, cropped to a circle; an empty url keeps the placeholder. */
fun ImageView.setCircleImage(url: String?, @DrawableRes placeholder: Int) {
    setImageResource(placeholder)
    Thread {
        getBitmapFromURL(url)?.let { bitmap ->
            post {
                // isCircular sets the corner radius to half the shorter side, giving a circle
                // cropped from the centre.
                setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
            }
        }
    }.start()
}

/** dp to pixels. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * For example, index 3 in a three-item list is out of bounds, since the indices run from 0 to 2.
 */
fun inBounds(index: Int, list: List<*>): Boolean = index >= 0 && index < list.size

/** True when the last item is fully shown. */
fun isLastItem(layoutManager: LinearLayoutManager): Boolean =
    layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

/**
 * Counts all of the adapter's items, so filtered-out items are not considered.
 */
fun FastItemAdapter<*>.isEmpty(): Boolean = itemCount == 0

/** Plain-function forms for several views at once (AppearanceActivity). */
fun setVisible(vararg views: View) = views.forEach { it.setVisible() }

fun setGone(vararg views: View) = views.forEach { it.setGone() }
