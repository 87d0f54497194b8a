// PLACEHOLDER: issue 11 writes this class
package com.hello.callerid.ui.search

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class SearchActivity : AppCompatActivity() {
    companion object {
        fun newIntentNumber(number: String, iso: String) = Intent()

        fun newIntentEmail(email: String, countryCode: String) = Intent()
    }
}
