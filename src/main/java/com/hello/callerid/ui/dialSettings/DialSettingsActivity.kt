/*
 * Caller-ID and dialer settings screen. updateUI reads the overlay, permission and call-screening
 * state plus stored prefs, then shows or hides the prompt rows and enables or dims the spam
 * switch. Switch changes go straight to pref, and the buttons start the matching permission or
 * role requests. Every return path (onStart, onActivityResult and a fully granted permission
 * result) runs updateUI again. An overlay request made with the dial-settings request code loops
 * back into enableCallerId, so a second pass can go on to the screening-role request.
 */
package com.hello.callerid.ui.dialSettings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.REQUEST_ID_OVERLAY_PERMISSIONS_FROM_DIAL_SETTINGS
import com.hello.callerid.application.extinsions.callLogPermissionsGranted
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.enableDrawOverlay
import com.hello.callerid.application.extinsions.hasAllPermissionsGranted
import com.hello.callerid.application.extinsions.isAlreadyTheDefaultScreeningApp
import com.hello.callerid.application.extinsions.requestCallPermissions
import com.hello.callerid.application.extinsions.requestForegroundServicePermission
import com.hello.callerid.application.extinsions.requestScreeningRole
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.ActivityDialSettingsBinding
import com.hello.callerid.ui.permissions.dialogs.PermissionDialog

class DialSettingsActivity : BaseActivity<ActivityDialSettingsBinding>(ActivityDialSettingsBinding::inflate),
    PermissionDialog.PermissionDialogListener {


    /**
     * On Q and later, it asks for the screening role once overlays are allowed, and otherwise asks
     * for overlay permission first. Below Q, once overlays are allowed, it asks for any missing
     * call permissions.
     */
    private fun enableCallerId() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> when {
                canDrawOverlays() -> {
                    if (!isAlreadyTheDefaultScreeningApp(this)) requestScreeningRole(
                        this@DialSettingsActivity
                    )
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> enableDrawOverlay(REQUEST_ID_OVERLAY_PERMISSIONS_FROM_DIAL_SETTINGS)
            }
            // Reached only below Q, because every Q-and-later device takes the first branch.
            canDrawOverlays() -> when {
                !requiredPermissionsGranted() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestCallPermissions(this)
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> enableDrawOverlay(REQUEST_ID_OVERLAY_PERMISSIONS_FROM_DIAL_SETTINGS)
        }
    }

    private fun setListeners() {

        // Each switch writes its new value to pref as soon as it changes.
        binding.switchButtonBlockSpam.setOnCheckedChangeListener { _, value ->
            pref.isAutoBlockSpam = value
        }
        binding.switchButtonDialer.setOnCheckedChangeListener { _, value ->
            pref.isOpenAppInDialerMode = value
        }

        binding.btnBack.setOnClickListener { onBackPressed() }
        // If the overlay is already allowed, the button only hides its row; otherwise it calls
        // enableDrawOverlay with its default argument.
        binding.btnEnableDrawOverApps.setOnClickListener {
            when {
                canDrawOverlays() -> binding.lnEnableDrawOverApps.setGone()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> enableDrawOverlay()
            }
        }
        binding.btnEnableCallerId.setOnClickListener { enableCallerId() }
        binding.btnEnablePermissions.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestCallPermissions(this@DialSettingsActivity)
        }
    }

    /**
     * Below Q, the spam row is always hidden, and the caller-ID row shows unless call-log
     * permissions and overlay are both granted.
     */
    private fun updateUI() {
        binding.switchButtonDialer.isChecked = pref.isOpenAppInDialerMode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding.consSAutoBlockSpams.setGone()
            binding.lnEnableCallerID.setGone()
            if (callLogPermissionsGranted() && canDrawOverlays())
                binding.lnEnableCallerID.setGone()
            else
                binding.lnEnableCallerID.setVisible()

        } else {
            binding.consSAutoBlockSpams.setVisible()
            // The spam switch works only when the app holds the screening role and may draw
            // overlays. Otherwise the row is dimmed to half alpha and disabled but still shows the
            // stored value.
            if (isAlreadyTheDefaultScreeningApp(this@DialSettingsActivity) && canDrawOverlays()) {
                binding.lnEnableCallerID.setGone()
                binding.apply {
                    consSAutoBlockSpams.alpha = 1f
                    switchButtonBlockSpam.isEnabled = true
                    switchButtonBlockSpam.isChecked = pref.isAutoBlockSpam
                }
            } else {
                binding.apply {
                    lnEnableCallerID.setVisible()
                    consSAutoBlockSpams.alpha = 0.5f
                    switchButtonBlockSpam.isEnabled = false
                    switchButtonBlockSpam.isChecked = pref.isAutoBlockSpam
                }
            }
        }
        if (canDrawOverlays())
            binding.lnEnableDrawOverApps.setGone()
        else
            binding.lnEnableDrawOverApps.setVisible()

        if (requiredPermissionsGranted())
            binding.lnPermissions.setGone()
        else
            binding.lnPermissions.setVisible()
    }

    /**
     * updateUI runs before the listeners are attached, so its first isChecked assignments do not
     * reach them. Later calls from onStart do pass through them and write the same stored value
     * back.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestForegroundServicePermission()
        }
        updateUI()
        setListeners()
    }

    /**
     * Any activity result refreshes the screen. Only the dial-settings overlay code carries on to
     * enableCallerId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateUI()
        if (requestCode == REQUEST_ID_OVERLAY_PERMISSIONS_FROM_DIAL_SETTINGS)
            enableCallerId()
    }

    /**
     * Cancelling the permission dialog does nothing.
     */
    override fun onCancelClick() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If any permission was denied, the status of every requested permission is recorded, and
        // the screen is not refreshed until the next onStart.
        if(!grantResults.hasAllPermissionsGranted()) {
            permissions.forEach { permission ->
                setShouldShowStatus(this@DialSettingsActivity, permission)
            }
        } else {
            updateUI()
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Refreshes on each start, so the screen reflects changes made in system settings while it was
     * in the background.
     */
    override fun onStart() {
        super.onStart()
        updateUI()
    }
}
