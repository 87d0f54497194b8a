// PLACEHOLDER: issue 8 writes this class
package com.hello.callerid.ui.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity() {
    companion object {
        fun newIntent(forRequestBusiness: Boolean = true) = Intent()
    }
}
