// PLACEHOLDER: issue 11 writes this class
package com.hello.callerid.ui.search.dialogs.action

import androidx.fragment.app.DialogFragment

class ActionDialog : DialogFragment() {
    fun setActionData(listener: UpdateContactDetailsListener, type: Int) = this

    interface UpdateContactDetailsListener {
        fun onUnBlockedNumber(position: Int) {}

        fun refreshContactData() {}

        fun onBlockedNumber(position: Int) {}
    }

    companion object {
        const val TAG = "ActionDialog"

        fun newInstance(phoneNumber: String, contactName: String, contactPosition: Int = 0, position: Int = 0) = ActionDialog()
    }
}
