// PLACEHOLDER: issue 9 writes this class
package com.hello.callerid.ui.home.fragments.blocked

import android.content.DialogInterface

class ContactsDialog {
    companion object {
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {}
    }
}
