/*
 * Bottom sheet that lists the device's contacts, read with ContactsGetterBuilder. onCreateDialog
 * sets DialogShowListener(3) as the show listener, and onDialogShow expands the sheet and skips
 * the collapsed state. onViewCreated reads all contacts at once and either shows an empty state or
 * fills the adapter. Tapping a row reports its number and name to the listener and dismisses the
 * sheet.
 */
package com.hello.callerid.ui.home.fragments.blocked

import app.dialogs.DialogShowListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.databinding.DialogContactsBinding
import com.hello.callerid.ui.home.fragments.dialer.items.ItemContact
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder

/**
 * The device's contacts, one row per phone number; picking one hands its number and name to the
 * listener.
 */
class ContactsDialog : BottomSheetDialogFragment() {

    interface SelectContactListener {
        fun onSelectContact(phone: String, name: String)
    }

    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    private lateinit var binding: DialogContactsBinding
    private var selectContactListener: SelectContactListener? = null
    private val fastItemAdapter = FastItemAdapter<ItemContact>()

    fun setSelectContactListener(listener: SelectContactListener): ContactsDialog = apply { selectContactListener = listener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply { setOnShowListener(DialogShowListener(3)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { dismiss() }
        binding.rvContacts.adapter = fastItemAdapter
        // A null number or name is reported as an empty string. Returning true marks the click as
        // handled.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            selectContactListener?.onSelectContact(item.number.orEmpty(), item.name.orEmpty())
            dismiss()
            true
        }
        // One row per phone number. A contact with two numbers gives two rows under the same name,
        // and a contact with none gives no row. A missing composite name becomes an empty string.
        val rows = ContactsGetterBuilder(requireContext()).allFields().buildList().flatMap { contact ->
            contact.phoneList.map { ItemContact().withData(contact.compositeName.orEmpty(), it.mainData) }
        }
        // With no rows the adapter stays empty, and the progress layout shows the no-contact
        // message with an empty second line.
        if (rows.isEmpty()) binding.progressLayout.showEmpty(R.drawable.ic_no_result, getString(R.string.text_no_contact), "")
        else fastItemAdapter.set(rows)
    }

    companion object {
        /**
         * Simple class name, for callers that add or find the sheet by tag.
         */
        val TAG: String = ContactsDialog::class.java.simpleName

        fun newInstance() = ContactsDialog()

        /** Opens the sheet fully expanded. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            // Returns without change when the sheet view is not found.
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging down hides the sheet instead of stopping at a collapsed
            // height.
            BottomSheetBehavior.from(sheet).skipCollapsed = true
        }
    }
}
