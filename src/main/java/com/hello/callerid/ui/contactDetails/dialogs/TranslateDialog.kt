/*
 * Shows the name to translate and a list of languages read from the raw languages JSON resource,
 * one ItemLanguage per entry. A tap sends the chosen language's iso code to the activity as
 * TranslateListener and closes the sheet. The sheet is styled in onCreate and opened fully
 * expanded by its companion's show handler.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.getLanguages
import com.hello.callerid.application.extinsions.readJSON
import com.hello.callerid.databinding.DialogTranslateBinding
import com.hello.callerid.ui.languages.items.ItemLanguage
import com.mikepenz.fastadapter.adapters.FastItemAdapter

/** Lists the languages a name can be translated to; the activity, as TranslateListener, asks for it. */
class TranslateDialog : BottomSheetDialogFragment() {

    interface TranslateListener {
        fun onTranslate(langIso: String)
    }

    private var _binding: DialogTranslateBinding? = null
    private val binding get() = _binding!!
    /**
     * Created with the fragment, so the list is set again each time the view is built.
     */
    private val fastItemAdapter = FastItemAdapter<ItemLanguage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Set before showing, so it runs when the sheet first appears.
            setOnShowListener(DialogShowListener(1))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogTranslateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUserName.text = requireArguments().getString(BUNDLE_NAME)
        binding.btnBack.setOnClickListener { dismiss() }
        binding.rvLanguages.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // When readJSON returns null the list stays empty and nothing can be picked.
        readJSON(requireContext(), R.raw.languages)?.let { json ->
            fastItemAdapter.set(getLanguages(json).languageEntities.map { ItemLanguage().withData(it) })
        }
        // Only the activity is asked, never a parent fragment. An item without a language sends
        // nothing but still closes the sheet, and returning true marks the click as handled.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            item.language?.let { (activity as? TranslateListener)?.onTranslate(it.langIso) }
            dismiss()
            true
        }
    }

    companion object {
        const val TAG = "TranslateDialog"
        private const val BUNDLE_NAME = "bundle_name"

        /**
         * Stores the name in the arguments, which onViewCreated reads with requireArguments, so
         * they must be set.
         */
        fun newInstance(name: String) = TranslateDialog().apply { arguments = bundleOf(BUNDLE_NAME to name) }

        /** Opens the sheet fully expanded. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            // Reads the behavior from BottomSheetDialog's design_bottom_sheet frame and expands
            // it. A downward drag then hides the sheet instead of collapsing it.
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(sheet).skipCollapsed = true
            BottomSheetBehavior.from(sheet).isHideable = true
        }
    }
}
