// PLACEHOLDER: issue 10 writes this class
package com.hello.callerid.ui.editProfile.dialogs

import android.content.DialogInterface

class AddingSocialAccountsDialog {
    companion object {
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {}
    }
}
