/*
 * Checks that phone parsing accepts a region in either letter case, and that the device region
 * read from the SIM can be passed straight to getPhone. Robolectric supplies the TelephonyManager,
 * and its SIM country is set through its shadow.
 */
package com.hello.callerid.application.extinsions

import android.content.Context
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneExtensionsTest {

    @Test
    fun getPhone_parsesWithAnyRegionCase_andNeverThrows() {
        // A local number with a leading 0 in region ae parses to ISO AE, code 971 and national
        // number 501234567, with the 0 dropped.
        val local = getPhone("050 123 4567", "ae")
        assertEquals(Phone("AE", "971", "501234567", "+971 50 123 4567"), local)
        // A number with its own prefix keeps its own region.
        assertEquals("EG", getPhone("+20 100 123 4567", "ae").iso)
        assertEquals(local, getPhone("+971501234567", "AE"))

        // Text that is not a number must not throw. It gives empty number fields instead.
        val text = getPhone("hello", "ae")
        assertEquals("", text.number)
        assertEquals("", text.internationalNumber)
    }

    @Test
    fun defaultDeviceCountryCode_hasTheCaseOfGetPhoneIso() {
        val context: Context = RuntimeEnvironment.getApplication()
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimCountryIso("ae")

        val deviceRegion = defaultDeviceCountryCode(context)
        assertEquals("AE", deviceRegion)
        assertEquals(deviceRegion, getPhone("0501234567", deviceRegion).iso)
    }
}
