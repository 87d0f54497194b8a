/*
 * A dialog that offers to open app settings or to decline. "Settings" opens them and raises the
 * static PERMISSION_ASKED_FROM_SETTINGS flag, which PermissionsActivity reads in onStart and
 * clears in onDestroy. "Not now" notifies the listener set through setPermissionDialogListener,
 * and both buttons dismiss the dialog.
 */
package com.hello.callerid.ui.permissions.dialogs

import android.os.Bundle
import android.view.View
import com.hello.callerid.application.base.ui.BaseDialogFragment
import com.hello.callerid.application.extinsions.openSettings
import com.hello.callerid.databinding.DialogPermissionBinding

class PermissionDialog: BaseDialogFragment<DialogPermissionBinding>(DialogPermissionBinding::inflate), View.OnClickListener {

    companion object {
        val TAG = "PermissionDialog"
        var PERMISSION_ASKED_FROM_SETTINGS = false

        /**
         * Because the dialog is not cancelable, back presses and outside touches leave it open,
         * and only its two buttons close it.
         */
        fun newInstance(): PermissionDialog {
            return PermissionDialog().also {
                it.arguments = Bundle()
                it.isCancelable = false
            }
        }
    }

    /**
     * This is optional: if it was never set, "Not now" only dismisses.
     */
    private var permissionDialogListener: PermissionDialogListener? = null

    private fun setListener() {

        binding.btnSettings.setOnClickListener(this)
        binding.btnNotNow.setOnClickListener(this)

    }


    override fun bindView(savedInstanceState: Bundle?) {
        setListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSettings.id -> {
                openSettings(requireActivity())
                // The flag is static and shared with PermissionsActivity, so the activity's next
                // onStart re-checks the grants.
                PERMISSION_ASKED_FROM_SETTINGS = true
            }

            binding.btnNotNow.id -> permissionDialogListener?.onCancelClick()
        }
        dismiss()
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    fun setPermissionDialogListener(permissionDialogListener: PermissionDialogListener): PermissionDialog {
        this.permissionDialogListener = permissionDialogListener
        return this
    }


    interface PermissionDialogListener {
        fun onCancelClick()
    }
}
