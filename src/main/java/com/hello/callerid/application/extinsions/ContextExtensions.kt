/*
 * Context helpers covering a clipboard copy, a share chooser for text, night-mode and connectivity
 * checks, reading a raw resource and parsing it with Gson, the device language, shortcut removal
 * on sign-out, a new-task flag helper and a window size that works on any API level. They keep no
 * state, and each call reads its system service afresh.
 */
package com.hello.callerid.application.extinsions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.hello.callerid.data.remote.models.response.LanguagesEntity
import java.io.IOException

/**
 * Setting the primary clip fires BaseApplication's clipboard listener, which skips the text only
 * when it equals the saved last-copied text.
 */
fun Context.copy(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("text", text))
}

fun Context.shareProfileLink(link: String) {
    startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null
        )
    )
}

/**
 * In Kotlin, infix and binds tighter than ==, so the night bits are masked out of uiMode before
 * the comparison.
 */
fun Context.isDarkThemeOn(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun isNetworkConnected(context: Context): Boolean {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetwork is null when offline; the safe call then yields null, and == true turns that
    // into false.
    return connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/** The text of a raw resource, or null when it cannot be read. */
fun readJSON(context: Context, @RawRes rawFile: Int): String? =
    try {
        // use closes the stream even when reading throws.
        context.resources.openRawResource(rawFile).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

fun getLanguages(json: String): LanguagesEntity = Gson().fromJson(json, LanguagesEntity::class.java)

/** The device's language code, whatever language the app uses. */
fun getSystemLanguage(): String = Resources.getSystem().configuration.locales[0].language

/** No shortcut is offered to a signed-out user. */
fun setShortCuts(context: Context, loggedIn: Boolean) {
    // A signed-in user's shortcuts are left unchanged.
    if (!loggedIn) context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
}

/** Starts the target as the only activity of a new task. */
fun Intent.addClearFlags(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

/** The window's size in pixels. */
fun WindowManager.currentWindowMetricsPointCompat(): Point =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 the current window metrics are used; earlier levels fall back to the
        // deprecated display size.
        currentWindowMetrics.bounds.let { Point(it.width(), it.height()) }
    } else {
        Point().also {
            @Suppress("DEPRECATION")
            defaultDisplay.getSize(it)
        }
    }
