/*
 * String helpers that turn non-ASCII digits into ASCII, check input with Android's Patterns and
 * libphonenumber, map social hosts and names to an enum, icons and labels, and mask emails, plus a
 * blocking bitmap download. The functions share no state. Only arabicNumbersToEnglish calls
 * another helper, the private isNonstandardDigit.
 */
package com.hello.callerid.application.extinsions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Patterns
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.hello.callerid.R
import com.hello.callerid.ui.editProfile.SocialAccount
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/*
 * Replace only not arabic to english numbers
 * Leave english number as it is
 * */

fun String.arabicNumbersToEnglish(): String {
    val result = StringBuilder()
    for (char in this) {
        // Any Unicode digit outside 0-9 is replaced by its numeric value, so '٣' (Arabic-Indic
        // three) becomes "3". ASCII digits and all other characters are copied unchanged.
        if (char.isNonstandardDigit()) {
            val digitValue = Character.getNumericValue(char)
            if (digitValue >= 0) {
                result.append(digitValue)
            }
        } else {
            result.append(char)
        }
    }
    return result.toString()
}
fun String.firstLetter(): String {
    return try {
        if (this.isEmpty()) {
            ""
        } else {
            // uppercase() can return more than one character, so 'ß' gives "SS".
            this.first().toString().uppercase()
        }
    } catch (e: StringIndexOutOfBoundsException) {
        this
    }
}
/**
 * Does network I/O on the calling thread, so on Android it must run off the main thread. It
 * returns null for a null or empty URL, on an IOException, or when the data cannot be decoded as
 * an image.
 */
fun getBitmapFromURL(imageUrl: String?): Bitmap? {
    if (imageUrl.isNullOrEmpty()) return null
    var bitmap: Bitmap? = null
    try {

        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        // The stream is closed and the connection released once the image is decoded.
        bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
        connection.disconnect()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bitmap
}
/**
 * Matches on suffix only, so "m.youtube.com" gives YOUTUBE. A string with a path, such as
 * "youtube.com/abc", matches nothing and falls to FACEBOOK, as does any unknown host.
 */
fun String.getSocialAccountType(): SocialAccount {
    return when {
        endsWith("facebook.com") -> SocialAccount.FACEBOOK
        endsWith("fb.com") -> SocialAccount.FACEBOOK
        endsWith("instagram.com") -> SocialAccount.INSTAGRAM
        endsWith("twitter.com") -> SocialAccount.X
        endsWith("x.com") -> SocialAccount.X
        endsWith("linkedin.com") -> SocialAccount.LINKEDIN
        endsWith("pin.it") -> SocialAccount.PINTEREST
        endsWith("tiktok.com") -> SocialAccount.TIKTOK
        endsWith("youtube.com") -> SocialAccount.YOUTUBE
        endsWith("snapchat.com") -> SocialAccount.SNAPCHAT
        endsWith("behance.com") -> SocialAccount.BEHANCE
        else -> SocialAccount.FACEBOOK
    }
}

/**
 * Matching ignores case, and X and TWITTER share one icon. Unknown names give 0, which is never a
 * valid resource id.
 */
fun String.getSocialIconFromSocialName(): Int {
    return when {
        this.equals("FACEBOOK", true) -> R.drawable.facebook
        this.equals("X", true) -> R.drawable.x_twitter
        this.equals("TWITTER", true) -> R.drawable.x_twitter
        this.equals("INSTAGRAM", true) -> R.drawable.instagram
        this.equals("LINKEDIN", true) -> R.drawable.linkedin
        this.equals("PINTEREST", true) -> R.drawable.pinterest
        this.equals("BEHANCE", true) -> R.drawable.behance
        this.equals("YOUTUBE", true) -> R.drawable.youtube
        this.equals("TIKTOK", true) -> R.drawable.tiktok
        this.equals("SNAPCHAT", true) -> R.drawable.snapchat
        else -> 0
    }
}

/**
 * Accepts the same names as getSocialIconFromSocialName. Unknown names give an empty string.
 */
fun String.getSocialName(context: Context): String {
    return when {
        this.equals("FACEBOOK", true) -> context.getString(R.string.text_facebook)
        this.equals("INSTAGRAM", true) -> context.getString(R.string.text_instagram)
        this.equals("X", true) || this.equals("TWITTER", true) -> context.getString(R.string.text_x)
        this.equals("LINKEDIN", true) -> context.getString(R.string.text_linkedin)
        this.equals("PINTEREST", true) -> context.getString(R.string.text_pinterest)
        this.equals("TIKTOK", true) -> context.getString(R.string.text_tiktok)
        this.equals("YOUTUBE", true) -> context.getString(R.string.text_youtube)
        this.equals("SNAPCHAT", true) -> context.getString(R.string.text_snapchat)
        this.equals("BEHANCE", true) -> context.getString(R.string.text_behance)
        else -> ""
    }
}

fun String.isAlpha(): Boolean {
    // An empty string returns true, because all() over no characters is true.
    return all { it.isLetter() || it.isWhitespace() }
}
fun String.isMatch(retryPassword: String): Boolean {
    // An exact comparison that is case-sensitive.
    return contentEquals(retryPassword)
}
private fun Char.isNonstandardDigit(): Boolean {
    // Devanagari or Arabic-Indic digits pass this test. ASCII digits fail it.
    return isDigit() && this !in '0'..'9'
}
fun String.isValid(): Boolean {
    // Needs at least 4 characters.
    return isNotEmpty() && length > 3
}

fun String.isValidEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
fun String.isValidMobileNumber(countryCode: String): Boolean {
    return Patterns.PHONE.matcher(this).matches()
}
fun String.isValidName(): Boolean {
    return this.length > 1
}
fun String.isValidPassword(): Boolean {
    return this.length >= 6
}
fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.maskEmail(): String {
    // Regex to match the email pattern
    val regex = Regex("^([^@]{2})([^@]+)([^@]{0}@)([^@]{4})")
    return this.replace(regex) { matchResult ->
        // Group 1: First 2 characters before '@'
        val firstTwo = matchResult.groupValues[1]

        // Group 2: The rest of the username (hidden with stars)
        val masked = "*".repeat(matchResult.groupValues[2].length)

        // Group 3: '@'
        val atSymbol = matchResult.groupValues[3]

        // Group 4: The first 4 characters after '@' (hidden with stars)
        val lastFourStars = "*".repeat(matchResult.groupValues[4].length)

        // Return the newly constructed masked email
        "$firstTwo$masked$atSymbol$lastFourStars"
    }
}


fun String.removeDoubleOuts(): String {
    var value: String = this
    // Strings shorter than 3 are returned untouched. When the string is wrapped in quotes, every
    // quote is removed, inner ones too, so "\"a\"b\"" gives "ab". The trim runs even if the string
    // is not quoted.
    if (value.isNotEmpty() && value.length >= 3) {
        if (value.first().toString() == "\"" && value.last().toString() == "\"") value =
            value.replace("\"", "")
        value = value.trim()
    }
    return value
}
fun String.toNumericString(): String {
    // Maps Arabic-Indic (U+0660–0669) and Extended Arabic-Indic (U+06F0–06F9) digits by offset, so
    // U+0663 becomes '3'. Unlike arabicNumbersToEnglish, it leaves digits from other scripts alone
    // and keeps the length.
    val result = CharArray(length) { i ->
        when (val char = get(i).code) {
            in 0x0660..0x0669 -> (char - 0x0660 + '0'.code).toChar()
            in 0x06F0..0x06F9 -> (char - 0x06F0 + '0'.code).toChar()
            else -> char.toChar()
        }
    }
    return String(result)
}
fun String.validateUsingLinenumber(countryCode: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // The calling code is read as an Int, so "966" gives "SA" and an unknown code gives "ZZ". A
    // non-numeric code throws NumberFormatException here, before the try.
    val countryId = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
    return try {
        val phone: Phonenumber.PhoneNumber = phoneUtil.parse(this, countryId.uppercase(Locale.ROOT))
        // Checks the parsed number's length and prefix against the region's numbering rules.
        return phoneUtil.isValidNumber(phone) // returns whether the number is valid
    } catch (e: NumberParseException) {
        false
    }

}
