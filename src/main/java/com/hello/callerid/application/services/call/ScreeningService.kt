/*
 * Screens incoming calls on API 24 and later. It returns early unless the network is up, overlay
 * drawing is allowed, the user has a token and, for email logins, a verified email. It then turns
 * the caller handle into a plain number and silently rejects the call if it matches a stored
 * BlockedContact. Otherwise it builds a lookup query and starts CallerIdService to show the
 * overlay. countryCode and query are fields that each screened call overwrites.
 */
package com.hello.callerid.application.services.call

import android.content.Intent
import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telecom.CallScreeningService.CallResponse
import android.util.Log
import androidx.annotation.RequiresApi
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.Phone
import com.hello.callerid.application.extinsions.arabicNumbersToEnglish
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isNetworkConnected
import com.hello.callerid.application.extinsions.isValidMobileNumber
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.ui.callerId.CallerIDActivity
import io.objectbox.Box
import org.koin.android.ext.android.inject

@RequiresApi(api = Build.VERSION_CODES.N)
class ScreeningService : CallScreeningService() {
    val pref: PrefsManager by inject()

    var countryCode: String = ""

    var query: String = ""

    /**
     * Disallows and rejects the call and suppresses its notification. It is used only for blocked
     * numbers.
     */
    private fun endCall(callDetails: Call.Details) {
        val response = CallResponse.Builder()
        response.setDisallowCall(true)
        response.setRejectCall(true)
        response.setSkipNotification(true)
        respondToCall(callDetails, response.build())
    }

    override fun onScreenCall(callDetails: Call.Details) {
        try {
            if (!isNetworkConnected(this)) return

            if (!canDrawOverlays()) {
                return
            }

            if (pref.userToken.isEmpty()) {
                return
            }
            val loginType = pref.userData?.loginType
            // Only email logins need a verified email; a null or empty emailVerifiedAt stops
            // screening.
            if (loginType == "email") {
                val isEmailVerify = pref.userData?.emailVerifiedAt
                if (isEmailVerify == null || isEmailVerify.isEmpty()) return
            }

            // The handle string is URI-encoded, so "%2B" is turned back into "+" and the "tel:"
            // prefix is stripped. For example, tel:%2B15551234 becomes +15551234.
            val phoneNumber =
                callDetails.handle.toString().arabicNumbersToEnglish()
                    .replace("%2B", "+")
                    .replace("tel:", "")

            countryCode = defaultDeviceCountryCode(this)

            Log.d("CallerIDTag", "onScreenCall: Phone number> $phoneNumber")

            val blockContactBox: Box<BlockedContact> =
                BaseApplication.instance.boxStore.boxFor(BlockedContact::class.java)
            // Compares each stored number with the caller's international form, ignoring spaces.
            // getPhone is recomputed for every stored contact.
            val isContactBlocked = blockContactBox.all.any {
                it.phone.arabicNumbersToEnglish().replace(" ", "") ==
                        getPhone(phoneNumber, countryCode).internationalNumber.replace(" ", "")
            }
            if (isContactBlocked) {
                endCall(callDetails)
                return
            }
            val phone: Phone = getPhone(phoneNumber, countryCode)
            // A caller from the device's own country is queried by national number and any other
            // caller by international number. countryCode then switches to the caller's ISO.
            query = if (phone.iso == countryCode) {
                phone.number
            } else {
                phone.internationalNumber
            }
            countryCode = phone.iso

            Log.d(
                "CallerIDTag",
                "phoneNumber: $phoneNumber, countryCode: $countryCode"
            )

            if (!phoneNumber.isValidMobileNumber(countryCode)) {
                return
            }

            // Stops an overlay still running from an earlier call before starting a fresh one.
            if (CallerIdService.IS_RUNNING) {
                stopService(Intent(this, CallerIdService::class.java))
            }

            CallerIDActivity.isActive

            CallerIdService.startService(
                this,
                phoneNumber,
                query,
                countryCode,
                true
            )
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught here; other exceptions propagate out of
            // onScreenCall.
            Log.d("CallerIDTag", "onScreenCall: Error> ${e.message ?: ""}")
        }
    }

    companion object {
        private const val TAG = "ScreeningService"
    }

}
