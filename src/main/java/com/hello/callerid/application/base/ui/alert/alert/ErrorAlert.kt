/*
 * Two activity extensions that show AlertDialog through the activity's support fragment manager
 * under AlertDialog.TAG. The error alert has a cancel button. The done alert has only an okay
 * button, whose submit callback closes the activity.
 */
package com.hello.callerid.application.base.ui.alert.alert

import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.R
import com.hello.callerid.application.base.mvvm.BaseViewModel

/** The error alert of the account screens: the offline text for a network failure, else the message. */
fun AppCompatActivity.showErrorAlert(message: String) {
    // The check uses contains rather than equals, so the offline text is replaced even when it is
    // embedded in a longer message.
    AlertDialog.newInstance(
        2,
        getString(R.string.title_oops),
        if (message.contains(BaseViewModel.NO_INTERNET_CONNECTION))
            getString(R.string.text_no_network_found) else message,
        getString(R.string.btn_okay),
        getString(R.string.btn_cancel)
    ).show(supportFragmentManager, AlertDialog.TAG)
}

/** The done alert of the form screens: the message under [title]; its button closes the screen. */
fun AppCompatActivity.showMessageAlertThenFinish(message: String, title: String = getString(R.string.app_name)) {
    AlertDialog.newInstance(0, title, message, getString(R.string.btn_okay), null)
        .setAlertDialogSubmitListener(object : AlertDialog.AlertDialogListener {
            // Only the submit callback is set, so finish follows that button alone.
            override fun onAlertSubmitClick() = finish()
        }).show(supportFragmentManager, AlertDialog.TAG)
}
