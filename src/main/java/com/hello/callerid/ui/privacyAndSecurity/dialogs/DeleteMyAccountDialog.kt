/*
 * Shows a non-cancelable, full-height bottom sheet that asks the user to confirm deleting their
 * account. A caller builds it with newInstance and attaches a callback with
 * setDeleteMyAccountListener. onCreate sets the style, onCreateDialog hooks setupFullHeight to the
 * show event, and onCreateView and onViewCreated inflate the binding and wire the listeners.
 * Delete fires the callback and dismisses only when the agree checkbox is checked; otherwise the
 * agree text shakes. Toggling the checkbox switches the delete button between active and disabled
 * colors.
 */
package com.hello.callerid.ui.privacyAndSecurity.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.DialogDeleteMyAccountBinding

class DeleteMyAccountDialog : BottomSheetDialogFragment() {

    /**
     * The host implements this callback; it is invoked once per confirmed delete, just before the
     * sheet dismisses.
     */
    interface DeleteMyAccount {
        fun onDeleteMyAccountClick()
    }

    companion object {
        val TAG = "DeleteMyAccountDialog"

        fun newInstance(): DeleteMyAccountDialog {
            val deleteMyAccountDialog = DeleteMyAccountDialog()
            // With isCancelable false, back presses and outside taps do not close the sheet, so
            // only btnBack or a confirmed delete dismiss it.
            deleteMyAccountDialog.isCancelable = false
            return deleteMyAccountDialog
        }
    }

    private var _binding: DialogDeleteMyAccountBinding? = null
    /**
     * This accessor throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Returns the full display height in pixels, read through the host Activity's window manager;
     * the cast throws if the context is not an Activity.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * When this is null, a confirmed delete still dismisses the sheet but notifies nothing.
     */
    private var deleteMyAccount: DeleteMyAccount? = null

    private fun setListeners() {

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnDelete.setOnClickListener {
            // The button can still be clicked while it is drawn in disabled colors, so this check
            // is what actually blocks deletion.
            if (!binding.chAgree.isChecked) {
                binding.tvAgree.shake()
                return@setOnClickListener
            }
            deleteMyAccount?.onDeleteMyAccountClick()
            dismiss()
        }

        // Only the button's appearance changes here; its colors before the first toggle come from
        // the layout.
        binding.chAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnDelete.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.colorPrimaryStatic)
                binding.btnDelete.setTextColor(ContextCompat.getColor(
                    requireContext(), R.color.colorWhiteStatic))
            } else {
                binding.btnDelete.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.colorWhiteDisabled)
                binding.btnDelete.setTextColor(ContextCompat.getColor(
                    requireContext(), R.color.colorDisabledBtn))
            }
        }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The Material sheet container must exist when this runs, or the `!!` below throws; this
        // method is called from the show listener.
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout?
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val windowHeight: Int = getWindowHeight()
        if (layoutParams != null) {
            // Setting the height to the window height makes the sheet cover the whole screen
            // instead of its content height.
            layoutParams.height = windowHeight
        }
        BottomSheetBehavior.from<FrameLayout>(bottomSheet).setSkipCollapsed(false)
        // With isHideable false, dragging the sheet down cannot dismiss it, which matches the
        // non-cancelable setting.
        BottomSheetBehavior.from<FrameLayout>(bottomSheet).isHideable = false
        // Reassigning the params applies the new height to the container.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is resized once the dialog is showing, rather than while the dialog is being
        // built.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogDeleteMyAccountBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setDeleteMyAccountListener(deleteMyAccount: DeleteMyAccount): DeleteMyAccountDialog {
        this.deleteMyAccount = deleteMyAccount
        return this
    }

}
