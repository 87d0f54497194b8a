// PLACEHOLDER: issue 11 writes this class
package com.hello.callerid.ui.contactCallHistory

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ContactCallHistoryActivity : AppCompatActivity() {
    companion object {
        fun newIntent(number: String, name: String) = Intent()
    }
}
