/*
 * Shows long-duration Snackbars anchored to the given root view, with or without an action button.
 * Each message and action label is taken either as text or as an Int string resource id, and each
 * overload builds and shows its bar in one call.
 */
package com.hello.callerid.application.extinsions

import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Here actionTitle is a string resource id, and the listener runs when the action is tapped.
 */
fun Context.showLongSnackBarWithAction(
    rootView: View,
    message: String,
    actionTitle: Int,
    click: View.OnClickListener
) {
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        .setAction(actionTitle, click)
        .show()
}

fun Context.showLongSnackBarWithAction(
    rootView: View,
    message: String,
    actionTitle: String,
    click: View.OnClickListener
) {
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        .setAction(actionTitle, click)
        .show()
}

fun Context.showLongSnackBar(rootView: View, message: Int) {
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        .show()
}
fun Context.showLongSnackBar(rootView: View, message: String) {
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        .show()
}
