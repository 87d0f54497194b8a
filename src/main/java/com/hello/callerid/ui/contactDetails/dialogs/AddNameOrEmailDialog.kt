/*
 * Builds a bottom sheet from newInstance's arguments, the number and whether an email is asked
 * for, and reads them back each time they are needed. On submit the trimmed text is checked by the
 * chosen rule. A failure puts an error on the field and keeps the sheet open; a success goes to
 * the listener and closes it. The click and show handlers are static companion functions that
 * receive the dialog.
 */
package com.hello.callerid.ui.contactDetails.dialogs

import android.app.Dialog
import app.dialogs.DialogShowListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.isValidName
import com.hello.callerid.databinding.DialogAddNameEmailBinding

/**
 * Asks for a name or an email to suggest for a number; the parent fragment or the activity, as
 * AddNameOrEmailListener, sends it.
 */
class AddNameOrEmailDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the host that sends the suggestion; the dialog only collects and checks the
     * text.
     */
    interface AddNameOrEmailListener {
        fun onAddNameOrEmail(text: String, isEmail: Boolean)
    }

    private var _binding: DialogAddNameEmailBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    /**
     * Read from the arguments on every access, so the bundle newInstance sets must be present.
     */
    private val isEmail get() = requireArguments().getBoolean(BUNDLE_IS_EMAIL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Set before the dialog is shown, so it runs when the sheet first appears.
            setOnShowListener(DialogShowListener(0))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAddNameEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(if (isEmail) R.string.title_suggest_email else R.string.title_suggest_name)
        binding.tvAddNameOrEmailDesc.text =
            getString(R.string.text_suggest_desc, requireArguments().getString(BUNDLE_NUMBER))
        binding.btnSubmit.setOnClickListener { onConfirmClick(this, it) }
        binding.btnBack.setOnClickListener { onCloseClick(this, it) }
    }

    companion object {
        const val TAG = "AddNameOrEmailDialog"
        private const val BUNDLE_NUMBER = "bundle_number"
        private const val BUNDLE_IS_EMAIL = "bundle_is_email"

        fun newInstance(number: String, isEmail: Boolean) = AddNameOrEmailDialog().apply {
            arguments = bundleOf(BUNDLE_NUMBER to number, BUNDLE_IS_EMAIL to isEmail)
        }

        /** Opens the sheet fully expanded. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            // BottomSheetDialog hosts its content in the design_bottom_sheet frame, and the
            // behavior is read from that frame.
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging down hides the sheet instead of stopping at the
            // collapsed height; this needs isHideable.
            BottomSheetBehavior.from(sheet).skipCollapsed = true
            BottomSheetBehavior.from(sheet).isHideable = true
        }

        /** A valid name or email goes to the listener; else the field says what is wrong. */
        @JvmStatic
        fun onConfirmClick(dialog: AddNameOrEmailDialog, view: View) {
            val field = dialog.binding.etNameOrEmail
            // Trimmed before both the check and the send, so surrounding spaces never reach the
            // listener.
            val text = field.text.toString().trim()
            if (if (dialog.isEmail) !text.isValidEmailAddress() else !text.isValidName()) {
                // The sheet stays open with the error shown, so the text can be corrected.
                field.error = dialog.getString(if (dialog.isEmail) R.string.error_invalid_email else R.string.error_invalid_name)
                return
            }
            ((dialog.parentFragment ?: dialog.activity) as? AddNameOrEmailListener)?.onAddNameOrEmail(text, dialog.isEmail)
            dialog.dismiss()
        }

        @JvmStatic
        fun onCloseClick(dialog: AddNameOrEmailDialog, view: View) = dialog.dismiss()
    }
}
