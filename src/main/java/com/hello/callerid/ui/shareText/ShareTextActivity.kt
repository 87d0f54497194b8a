/*
 * Handles text that another app shares or selects. onCreate lets through only a user who has a
 * token and passes the login-type and first-run checks, sets the device country code, and then
 * calls checkProcessText to read and route the text. An email opens the search screen, and a valid
 * mobile number opens caller ID through startSearch. Anything else closes the activity.
 */
package com.hello.callerid.ui.shareText

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.addClearFlags
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.isValidMobileNumber
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.ui.callerId.CallerIDActivity
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.splash.SplashActivity
import org.koin.android.ext.android.inject

class ShareTextActivity : AppCompatActivity() {

    var query = ""
    var countryCode = ""
    var dialingCode = ""
    val pref: PrefsManager by inject()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkProcessText() {
        // Text is taken from the first non-empty of the process-text, stream and plain-text
        // extras, so a selection wins over shared text.
        var text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) ?: ""
        if (text.isEmpty()) {
            text = intent.getCharSequenceExtra(Intent.EXTRA_STREAM) ?: ""
        }
        if (text.isEmpty()) {
            text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: ""
        }

        Log.d("ShareTextTag", "Text: $text")

        // countryCode here is still the device default from onCreate; it is replaced by the parsed
        // iso only for a valid number.
        val phone = getPhone(text.toString(), countryCode)
        if (text.toString().isValidEmailAddress()) {
            val extra = SearchActivity.newIntentEmail(text.toString(), countryCode)

            startActivity(
                Intent(this@ShareTextActivity, SearchActivity::class.java)
                    .putExtras(extra)

            )

        } else if (phone.number.isEmpty() || !phone.number.isValidMobileNumber(phone.iso)) {
            finish()

        } else {
            query = phone.number
            countryCode = phone.iso
            dialingCode = phone.code
            startSearch(text.toString())
        }

    }

    private fun startSearch(originalPhone: String) {
        // query holds the parsed number and originalPhone the raw shared text, so caller ID
        // receives both forms.
        val extra =
            CallerIDActivity.newIntent(query, originalPhone, countryCode, true)
        startActivity(
            Intent(this@ShareTextActivity, CallerIDActivity::class.java)
                .addClearFlags()
                .putExtras(extra)
        )

        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_text)
        // Any failing check, or an API level below M, sends the user to the splash screen instead
        // of handling the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            pref.userToken.isNotEmpty() &&
            !(
                    ( (pref.userData?.loginType == "email") &&
                                (pref.userData?.emailVerifiedAt.isNullOrEmpty()) )
                            ||
                            (pref.isFirstTimeOpenApp || pref.isCompleteProfile)
                    )

        ) {
            countryCode = defaultDeviceCountryCode(this@ShareTextActivity)
            checkProcessText()
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }

    }


}
