/*
 * Shows a toast from either a string resource or plain text, in a long or short display variant,
 * using the receiving Context.
 */
package com.hello.callerid.application.extinsions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toastLong(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.toastShort(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toastLong(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.toastShort(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
