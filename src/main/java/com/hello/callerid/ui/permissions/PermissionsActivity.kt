/*
 * Shows a screen of switches for the draw-over-apps, phone call, call log and contacts
 * permissions, lets the user grant each one, and moves on to login or home once the required
 * runtime permissions and the overlay are both granted. bindView asks for the foreground-service
 * permission, wires the clicks, syncs the switches through updateUI and stores the time of asking
 * in pref. Results come back through three paths: onRequestPermissionsResult for runtime dialogs,
 * onActivityResult for the overlay settings screen, and onStart for a return from app settings
 * opened by PermissionDialog, which is signalled through that dialog's static
 * PERMISSION_ASKED_FROM_SETTINGS flag. Each way out goes through
 * startUsingAppAfterGrantPermissions, which finishes this activity.
 */
package com.hello.callerid.ui.permissions

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.REQUEST_ID_OVERLAY_PERMISSIONS
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.enableDrawOverlay
import com.hello.callerid.application.extinsions.hasAllPermissionsGranted
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.requestCallLogPermissions
import com.hello.callerid.application.extinsions.requestCallPermissions
import com.hello.callerid.application.extinsions.requestContactPermissions
import com.hello.callerid.application.extinsions.requestForegroundServicePermission
import com.hello.callerid.application.extinsions.requestPhoneCallPermissions
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.databinding.ActivityPermissionsBinding
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.dialogs.PermissionDialog
import com.hello.callerid.ui.socialLogin.SocialLoginActivity

class PermissionsActivity : BaseActivity<ActivityPermissionsBinding>(ActivityPermissionsBinding::inflate),
    View.OnClickListener, PermissionDialog.PermissionDialogListener {

    companion object {
        private var FIRST_START = true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListeners() {

        binding.btnContinue.setOnClickListener(this)
        binding.btnSkipForNow.setOnClickListener(this)
        binding.viewDrawOverApps.setOnClickListener(this)
        binding.viewCall.setOnClickListener(this)
        binding.viewContact.setOnClickListener(this)
        binding.viewCallLog.setOnClickListener(this)
    }

    /**
     * Also serves the skip button, so permissionsHasRequested is set whether or not anything was
     * granted. An empty userToken sends the user to login. Otherwise HomeActivity is started only
     * when it does not already report itself active, and in that case this activity just finishes.
     */
    private fun startUsingAppAfterGrantPermissions() {

        pref.permissionsHasRequested = true

        if (pref.userToken.isEmpty()) {
            startActivity(Intent(this, SocialLoginActivity::class.java))
        } else if (!HomeActivity.isActive) {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateUI() {

        if (canDrawOverlays()) {
            binding.switchDrawOverApps.isChecked = true
            binding.switchDrawOverApps.isEnabled = false
        } else {
            binding.switchDrawOverApps.isChecked = false
            binding.switchDrawOverApps.isEnabled = true
        }


        if (isPermissionsGranted(
                this,
                arrayOf(Manifest.permission.CALL_PHONE)
            )
        ) {
            binding.switchCall.isChecked = true
            binding.switchCall.isEnabled = false
        } else {
            binding.switchCall.isChecked = false
            binding.switchCall.isEnabled = true
        }

        if (isPermissionsGranted(
                this,
                arrayOf(Manifest.permission.READ_CALL_LOG)
            )
        ) {
            binding.switchCallLog.isChecked = true
            binding.switchCallLog.isEnabled = false
        } else {
            binding.switchCallLog.isChecked = false
            binding.switchCallLog.isEnabled = true
        }

        if (isPermissionsGranted(
                this,
                arrayOf(Manifest.permission.READ_CONTACTS)
            )
        ) {
            binding.switchContact.isChecked = true
            binding.switchContact.isEnabled = false
        } else {
            binding.switchContact.isChecked = false
            binding.switchContact.isEnabled = true
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindView(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestForegroundServicePermission()
        }

        setListeners()

        updateUI()

        pref.lastTimeAskForThePermissions = System.currentTimeMillis()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the draw-over-apps settings screen
        if (requestCode == REQUEST_ID_OVERLAY_PERMISSIONS) {
            // Leaving needs both the required runtime permissions and the overlay. If only the
            // overlay was granted, its switch is locked on and the user stays to grant the rest.
            if (requiredPermissionsGranted() && canDrawOverlays()) {
                startUsingAppAfterGrantPermissions()
            } else if (canDrawOverlays()) {
                binding.switchDrawOverApps.isChecked = true
                binding.switchDrawOverApps.isEnabled = false
            } else {
                binding.switchDrawOverApps.isChecked = false
                binding.switchDrawOverApps.isEnabled = true
            }
        }
    }

    /**
     * Choosing "Not now" in PermissionDialog only resyncs the switches with the current grants.
     */
    override fun onCancelClick() {
        updateUI()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSkipForNow.id -> {
                startUsingAppAfterGrantPermissions()
            }
            binding.btnContinue.id -> {
                // When anything is missing, requestCallPermissions asks for it, and the answer
                // lands in onRequestPermissionsResult, which may then open the overlay settings.
                // The flag below is set even when a request is still pending.
                if ((!requiredPermissionsGranted() || !canDrawOverlays()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCallPermissions(this)
                } else {
                    startUsingAppAfterGrantPermissions()
                }
                pref.permissionsHasRequested = true
            }
            binding.viewDrawOverApps.id -> {
                // A granted row has its switch checked, so a click on it does nothing. Only rows
                // that are switched off start a request.
                if (!binding.switchDrawOverApps.isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    enableDrawOverlay()
                }
            }
            binding.viewCall.id -> {
                if (!binding.switchCall.isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPhoneCallPermissions(this)
                }
            }
            binding.viewContact.id -> {
                if (!binding.switchContact.isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestContactPermissions(this)
                }
            }
            binding.viewCallLog.id -> {
                if (!binding.switchCallLog.isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCallLogPermissions(this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the process-wide flag so that a later instance's onStart does not take its first
        // start as a return from settings.
        PermissionDialog.PERMISSION_ASKED_FROM_SETTINGS = false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The foreground-service request made on bind (code 112) needs no handling here
        if (requestCode == 112) {
            return
        }

        // If any result is a denial, each requested permission is passed to setShouldShowStatus
        // and the switches are not refreshed.
        if (!grantResults.hasAllPermissionsGranted()) {
            permissions.forEach {
                setShouldShowStatus(this, it)
            }
        } else {
            updateUI()
            // Chain after a full grant: for example, Continue grants the call permissions while
            // the overlay is still off, so enableDrawOverlay opens its screen and the final check
            // happens in onActivityResult. With both granted, the activity moves on at once.
            if (requiredPermissionsGranted() && !canDrawOverlays() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                enableDrawOverlay()
            } else if (requiredPermissionsGranted()) {
                startUsingAppAfterGrantPermissions()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()

        // onStart also runs on the first launch and after every runtime dialog. It re-checks only
        // after PermissionDialog has sent the user to app settings, because changes made there
        // arrive through no callback.
        if (!PermissionDialog.PERMISSION_ASKED_FROM_SETTINGS) {
            return
        }

        if (requiredPermissionsGranted() && canDrawOverlays()) {
            startUsingAppAfterGrantPermissions()
        } else {
            updateUI()
        }
    }
}
