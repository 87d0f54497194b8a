/*
 * Tracks runtime permissions. A private preferences file records each permission that was denied
 * once, and neverAskAgainSelected combines that record with the live grant state and the rationale
 * flag to detect a permanent denial; openSettings is then the only way left to grant it. The
 * record must be written with setShouldShowStatus after a denial, or the check stays false.
 */
package com.hello.callerid.application.extinsions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

private const val PERMISSIONS_STATUS = "permissions_status"

/**
 * An empty array counts as granted, because all is true when there are no elements.
 */
fun isPermissionsGranted(context: Context, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/** Records that permission was denied once, for neverAskAgainSelected. */
fun setShouldShowStatus(activity: Activity, permission: String) {
    // Stored as true under the permission's own name; nothing in this file clears it.
    activity.getSharedPreferences(PERMISSIONS_STATUS, Context.MODE_PRIVATE)
        .edit().putBoolean(permission, true).apply()
}

/**
 * A permission denied before, still not granted and without a rationale to show can only be
 * granted from the app's settings.
 */
fun Activity.neverAskAgainSelected(permission: String): Boolean =
    getSharedPreferences(PERMISSIONS_STATUS, Context.MODE_PRIVATE).getBoolean(permission, false) &&
            !isPermissionsGranted(this, arrayOf(permission)) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * Delegates to the host activity; requireActivity throws when the fragment is detached.
 */
fun Fragment.neverAskAgainSelected(permission: String): Boolean =
    requireActivity().neverAskAgainSelected(permission)

/** Opens this app's page in the system settings. */
fun openSettings(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}
