// PLACEHOLDER: issue 11 writes this class
package com.hello.callerid.ui.contactDetails

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.data.remote.models.response.ContactSearch

class ContactDetailsActivity : AppCompatActivity() {
    companion object {
        fun newIntent(contact: ContactSearch, isCallerId: Boolean): Intent = Intent()
    }
}
