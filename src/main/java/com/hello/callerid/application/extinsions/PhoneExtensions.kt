/*
 * Phone helpers built on libphonenumber and platform services. getPhone splits a number into
 * region, calling code, national number and international form. The region helpers fall back from
 * SIM to network to locale. The remaining functions launch call, SMS, new-contact and
 * call-screening-role intents, and the role request's answer returns to the activity's
 * onActivityResult under REQUEST_ID_SCREENING_ROLE.
 */
package com.hello.callerid.application.extinsions

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The request code to match in onActivityResult for the screening-role request.
 */
const val REQUEST_ID_SCREENING_ROLE = 19

/**
 * Parses number with countryCode (any case) as the default region. iso is the number's own region
 * in upper case, like defaultDeviceCountryCode; number is the national number in digits;
 * internationalNumber starts with "+" and has spaces. Text that is not a phone number gives empty
 * number and internationalNumber.
 */
fun getPhone(number: String, countryCode: String): Phone {
    val util = PhoneNumberUtil.getInstance()
    // libphonenumber region codes are upper case, so "gb" becomes "GB".
    val region = countryCode.uppercase(Locale.ROOT)
    return try {
        // The default region applies only to numbers without a leading "+"; "+44…" parses as a UK
        // number whatever region is passed.
        val parsed = util.parse(number, region)
        // For example, "020 7946 0000" with "gb" gives GB, 44, 2079460000 and "+44 20 7946 0000".
        // getRegionCodeForNumber is null for a number that is not valid in any region, and then
        // the main region of its calling code is used.
        Phone(
            util.getRegionCodeForNumber(parsed) ?: util.getRegionCodeForCountryCode(parsed.countryCode),
            parsed.countryCode.toString(),
            util.getNationalSignificantNumber(parsed),
            util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        )
    } catch (e: NumberParseException) {
        // Returns the caller's region, not the number's, with empty parts, so callers get a blank
        // number instead of an exception.
        Phone(region, "", "", "")
    }
}

/**
 * The upper-case ISO-2 region of the SIM, else of the network; empty when there is neither.
 */
fun getCountryRegionFromPhone(context: Context): String {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // orEmpty guards against a null ISO value, and ifEmpty falls back to the network's country
    // when there is no SIM.
    return telephony.simCountryIso.orEmpty().ifEmpty { telephony.networkCountryIso.orEmpty() }
        .uppercase(Locale.ROOT)
}

/**
 * The upper-case ISO-2 region of the device: SIM, network, then the locale.
 */
fun defaultDeviceCountryCode(context: Context): String =
    getCountryRegionFromPhone(context).ifEmpty { Locale.getDefault().country.uppercase(Locale.ROOT) }

fun startCall(context: Context, number: String, newTask: Boolean = false) {
    // Uri.encode escapes "#" and "+", so a "#" is not read as a fragment; ACTION_CALL dials at
    // once and needs the CALL_PHONE permission.
    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(number)))
    // Needed when the context is not an Activity, such as a service or the Application.
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun sendSmsMessage(context: Context, phone: String, newTask: Boolean) {
    // The smsto scheme opens a messaging app with the recipient already filled in.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Opens the contacts app's new-contact form filled with the given values.
 */
fun addContact(
    context: Context,
    phone: String?,
    name: String?,
    isoCode: String,
    email: String,
    newTask: Boolean
) {
    // RawContacts.CONTENT_TYPE selects the contacts app's insert form; a null phone or name leaves
    // that field empty.
    val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        .setType(ContactsContract.RawContacts.CONTENT_TYPE)
        .putExtra(ContactsContract.Intents.Insert.PHONE, phone)
        .putExtra(ContactsContract.Intents.Insert.NAME, name)
        .putExtra(ContactsContract.Intents.Insert.EMAIL, email)
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * The call screening role exists from API 29.
 */
fun isAlreadyTheDefaultScreeningApp(context: Context): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_CALL_SCREENING) == true

fun requestScreeningRole(activity: Activity) {
    // Below API 29 this does nothing, and no result is delivered.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        activity.getSystemService(RoleManager::class.java)?.let {
            // The user's answer arrives in onActivityResult with REQUEST_ID_SCREENING_ROLE;
            // RESULT_OK means the role was granted.
            activity.startActivityForResult(
                it.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), REQUEST_ID_SCREENING_ROLE
            )
        }
    }
}
