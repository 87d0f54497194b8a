/*
 * Checks that the country code picker validates the text of a registered EditText as a number of
 * the selected country, and builds the full number from it. The picker is made in a
 * Material-themed context with no attributes.
 */
package com.hello.callerid.application.helpers.ccp.hbb20

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.hello.callerid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryCodePickerTest {

    @Test
    fun validatesTheTypedNumberAsANumberOfTheSelectedCountry() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
        val ccp = CountryCodePicker(context, null)
        val phone = EditText(context)
        ccp.registerCarrierNumberEditText(phone)
        // The name code is given in upper case, but the assertion below expects it back in lower
        // case.
        ccp.setCountryForNameCode("EG")

        // The national number with its leading 0 and spaces gives +20 followed by 1012345678, with
        // the 0 dropped. The four-digit 0101 below is not valid.
        phone.setText("010 1234 5678")
        assertTrue(ccp.isValidFullNumber)
        assertEquals("+201012345678", ccp.fullNumberWithPlus)
        assertEquals("eg", ccp.selectedCountryNameCode)
        assertEquals("20", ccp.selectedCountryCode)

        phone.setText("0101")
        assertFalse(ccp.isValidFullNumber)
    }
}
