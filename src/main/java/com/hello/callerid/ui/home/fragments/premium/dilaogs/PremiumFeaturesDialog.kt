/*
 * Shows a bottom sheet listing premium features, which closes when its back button is pressed.
 * onCreate sets the sheet theme before the dialog exists. onCreateDialog then attaches a show
 * listener to the BottomSheetDialog it creates, and onCreateView and onViewCreated inflate the
 * view binding and wire the back button. The companion supplies a tag, a factory and a helper that
 * opens an already shown sheet fully expanded.
 */
package com.hello.callerid.ui.home.fragments.premium.dilaogs

import android.app.Dialog
import app.dialogs.DialogShowListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.databinding.DialogPremiumFeaturesBinding

/**
 * This is a dialog to show features available in premium.
 */
class PremiumFeaturesDialog : BottomSheetDialogFragment() {
    private var _binding: DialogPremiumFeaturesBinding? = null
    /**
     * Valid only after onCreateView has inflated the binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the sheet would
        // not use this theme.
        setStyle(STYLE_NORMAL, com.hello.callerid.R.style.ActionBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs when the sheet is shown, by which point the dialog and its content
        // view exist.
        dialog.setOnShowListener(DialogShowListener(4))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPremiumFeaturesBinding.inflate(LayoutInflater.from(this.context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG = PremiumFeaturesDialog::class.java.simpleName

        fun newInstance() = PremiumFeaturesDialog()

        /** Opens the sheet fully expanded and skips the collapsed state. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! throws a NullPointerException if the dialog holds no view with the Material
            // design_bottom_sheet id.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            // Being hideable lets the user swipe the sheet away, and skipCollapsed makes a
            // downward drag go from expanded straight to hidden.
            BottomSheetBehavior.from(bottomSheet).isHideable = true
        }
    }
}
