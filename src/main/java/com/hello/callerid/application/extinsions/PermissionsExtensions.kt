/*
 * Helpers that request and check the app's Android runtime permissions, grouped into fixed arrays
 * with one request code per group. Each request function first asks neverAskAgainSelected whether
 * the prompt is blocked for a key permission. If it is, the function shows PermissionDialog with
 * the caller's listener; otherwise it starts the system prompt, whose outcome arrives in
 * onRequestPermissionsResult under the group's code. Check functions return true below API 23 and
 * otherwise pass an array to isPermissionsGranted. hasAllPermissionsGranted reads the grant-result
 * array that the callback receives.
 */
package com.hello.callerid.application.extinsions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.hello.callerid.ui.permissions.dialogs.PermissionDialog

/**
 * Request codes let the result callback tell which group answered, so two groups given the same
 * value could not be told apart.
 */
const val CALL_LOG_PERMISSION_REQUEST = 14
const val CONTACT_PERMISSION_REQUEST = 15
const val PHONE_CALL_PERMISSION_REQUEST = 16
const val REQUIRED_PERMISSIONS_REQUEST = 106

const val LOCATION_PERMISSION_REQUEST = 12

const val REQUEST_ID_OVERLAY_PERMISSIONS = 18
const val REQUEST_ID_OVERLAY_PERMISSIONS_FROM_DIAL_SETTINGS = 43

/**
 * Asked for in one prompt by both requestCallPermissions functions, and scanned entry by entry to
 * decide whether the dialog replaces the prompt.
 */
val REQUIRED_PERMISSIONS = arrayOf(
    Manifest.permission.CALL_PHONE,
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.WRITE_CONTACTS,
    Manifest.permission.READ_CONTACTS
)

val REQUIRED_FOREGROUND_SERVICE = arrayOf(
    Manifest.permission.FOREGROUND_SERVICE
)

val LOCATION_PERMISSION = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
)

val CALL_LOG_PERMISSION = arrayOf(
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.FOREGROUND_SERVICE
)

val CALL_PHONE_PERMISSION = arrayOf(
    Manifest.permission.CALL_PHONE,
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.FOREGROUND_SERVICE
)

val CALL_LOG_AND_PHONE_STATE_PERMISSION = arrayOf(
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.READ_PHONE_STATE
)

val CONTACT_PERMISSION = arrayOf(
    Manifest.permission.WRITE_CONTACTS,
    Manifest.permission.READ_CONTACTS,
    Manifest.permission.FOREGROUND_SERVICE
)

/**
 * Checks four permissions; READ_PHONE_STATE is not among them, so a missing READ_PHONE_STATE alone
 * still gives true.
 */
fun Context.requiredPermissionsGranted(): Boolean {

    // Before API 23 permissions are granted at install time, so there is nothing to check at
    // runtime.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    return isPermissionsGranted(
        this, arrayOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS
    ))
}

/**
 * Opens the system screen for this package's draw-over-apps setting; the outcome comes back
 * through onActivityResult with requestCode, and canDrawOverlays reads the actual setting.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Activity.enableDrawOverlay(
    requestCode: Int = REQUEST_ID_OVERLAY_PERMISSIONS
) {
    Log.d("TestDrawOverApps", "enableDrawOverlay...")
    startActivityForResult(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")),
        requestCode
    )
}

/**
 * The fragment's own requestPermissions sends the result to this fragment's
 * onRequestPermissionsResult rather than to its activity's.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun DialogFragment.requestLocationPermission() {
    requestPermissions(LOCATION_PERMISSION, LOCATION_PERMISSION_REQUEST)
}

@RequiresApi(Build.VERSION_CODES.M)
fun AppCompatActivity.requestLocationPermission() {
    ActivityCompat.requestPermissions(this, LOCATION_PERMISSION, LOCATION_PERMISSION_REQUEST)
}

/**
 * Only READ_CALL_LOG decides whether the dialog is shown, although CALL_LOG_PERMISSION holds two
 * entries.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun AppCompatActivity.requestCallLogPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {
    if (neverAskAgainSelected(Manifest.permission.READ_CALL_LOG)) {
        val permissionDialog =
            PermissionDialog.newInstance().setPermissionDialogListener(permissionDialogListener)
        permissionDialog.show(supportFragmentManager, PermissionDialog.TAG)
    } else {
        ActivityCompat.requestPermissions(
            this,
            CALL_LOG_PERMISSION,
            CALL_LOG_PERMISSION_REQUEST
        )
    }
}

/**
 * Same steps as the AppCompatActivity version, for any FragmentActivity receiver.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun FragmentActivity.requestCallLogPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {
    if (neverAskAgainSelected(Manifest.permission.READ_CALL_LOG)) {
        val permissionDialog =
            PermissionDialog.newInstance().setPermissionDialogListener(permissionDialogListener)
        permissionDialog.show(supportFragmentManager, PermissionDialog.TAG)
    } else {
        ActivityCompat.requestPermissions(
            this,
            CALL_LOG_PERMISSION,
            CALL_LOG_PERMISSION_REQUEST
        )
    }
}


/**
 * READ_CONTACTS alone decides between the dialog and the prompt for the three entries in
 * CONTACT_PERMISSION.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun AppCompatActivity.requestContactPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {
    if (neverAskAgainSelected(Manifest.permission.READ_CONTACTS))
        PermissionDialog.newInstance().setPermissionDialogListener(permissionDialogListener)
            .show(supportFragmentManager, PermissionDialog.TAG)
    else
        ActivityCompat.requestPermissions(
            this,
            CONTACT_PERMISSION,
            CONTACT_PERMISSION_REQUEST
        )
}

/**
 * CALL_PHONE alone decides between the dialog and the prompt for CALL_PHONE_PERMISSION.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun AppCompatActivity.requestPhoneCallPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {
    if (neverAskAgainSelected(Manifest.permission.CALL_PHONE))
        PermissionDialog.newInstance().setPermissionDialogListener(permissionDialogListener)
            .show(supportFragmentManager, PermissionDialog.TAG)
    else
        ActivityCompat.requestPermissions(
            this,
            CALL_PHONE_PERMISSION,
            PHONE_CALL_PERMISSION_REQUEST
        )
}


@RequiresApi(Build.VERSION_CODES.M)
fun AppCompatActivity.requestCallPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {

    // True as soon as one of the five entries reports never-ask-again; for example, if only
    // WRITE_CONTACTS is blocked, the dialog is shown and no prompt is made.
    val neverAskRequiredPermissions = REQUIRED_PERMISSIONS.any {
        this.neverAskAgainSelected(it)
    }

    if (neverAskRequiredPermissions) {
        PermissionDialog.newInstance()
            .setPermissionDialogListener(permissionDialogListener)
            .show(supportFragmentManager, PermissionDialog.TAG)
    } else {
        ActivityCompat.requestPermissions(
            this,
            REQUIRED_PERMISSIONS,
            REQUIRED_PERMISSIONS_REQUEST
        )
    }
}


/**
 * Fragment form of the call above: the dialog goes on childFragmentManager, and the result reaches
 * this fragment's onRequestPermissionsResult.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Fragment.requestCallPermissions(permissionDialogListener: PermissionDialog.PermissionDialogListener) {

    val neverAskRequiredPermissions = REQUIRED_PERMISSIONS.any {
        this.neverAskAgainSelected(it)
    }

    if (neverAskRequiredPermissions) {
        PermissionDialog.newInstance()
            .setPermissionDialogListener(permissionDialogListener)
            .show(this.childFragmentManager, PermissionDialog.TAG)
    } else {
        requestPermissions(
            REQUIRED_PERMISSIONS,
            REQUIRED_PERMISSIONS_REQUEST
        )
    }
}

/**
 * Only ACCESS_FINE_LOCATION is checked, although LOCATION_PERMISSION also requests
 * ACCESS_BACKGROUND_LOCATION.
 */
fun Context.locationPermissionsGranted(): Boolean {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    return isPermissionsGranted(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
}


fun Context.callLogPermissionsGranted(): Boolean {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    return isPermissionsGranted(this, arrayOf(Manifest.permission.READ_CALL_LOG))
}

/**
 * Settings.canDrawOverlays exists only from API 23, so older versions report true without calling
 * it.
 */
fun Context.canDrawOverlays(): Boolean {
    return if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        true
    } else Settings.canDrawOverlays(this)
}

fun Context.callLogAndStatePermissionsGranted(): Boolean {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    return isPermissionsGranted(
        this, arrayOf(
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_PHONE_STATE
    ))
}

/**
 * Meant for the grantResults array of onRequestPermissionsResult; for example, [0, -1] stops at -1
 * (PERMISSION_DENIED) and gives false.
 */
fun IntArray.hasAllPermissionsGranted(): Boolean {
    forEach {
        if (it == PackageManager.PERMISSION_DENIED) {
            return false
        }
    }
    // An empty array has nothing to reject and also gives true.
    return true
}

@RequiresApi(Build.VERSION_CODES.M)
fun Activity.requestForegroundServicePermission() {
    try {
        // Uses the literal request code 112, not one of the constants above, so a result handler
        // must match 112.
        ActivityCompat.requestPermissions(this, REQUIRED_FOREGROUND_SERVICE, 112)
    } catch (e: IllegalArgumentException) {
    }

}
