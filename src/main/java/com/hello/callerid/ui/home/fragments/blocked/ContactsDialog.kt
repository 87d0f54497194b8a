// PLACEHOLDER: issue 9 writes this class
package com.hello.callerid.ui.home.fragments.blocked

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

class ContactsDialog : DialogFragment() {

    fun setSelectContactListener(listener: SelectContactListener): ContactsDialog = this

    interface SelectContactListener {
        fun onSelectContact(phone: String, name: String)
    }

    companion object {
        val TAG: String = "ContactsDialog"

        fun newInstance(): ContactsDialog = ContactsDialog()

        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {}
    }
}
