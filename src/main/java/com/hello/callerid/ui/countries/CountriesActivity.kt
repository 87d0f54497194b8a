// PLACEHOLDER: issue 8 writes this class
package com.hello.callerid.ui.countries

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class CountriesActivity : AppCompatActivity() {
    companion object {
        fun newIntent(fromHome: Boolean): Intent = Intent()
    }
}
