/*
 * Drives the phone and WhatsApp sign-in screens under Robolectric, starting each flow from the
 * settings tab hosted in SettingsHost. Each step taps a view, takes the intent of the next screen
 * started, checks its target and launches it by hand. Results go back with receiveResult, so no
 * screen starts or returns on its own. The pref store is seeded before a screen opens and read
 * afterwards to see what a flow saved. The server's maps of SMS codes, accounts and WhatsApp
 * tokens show what reached the backend.
 */
package com.hello.callerid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.data.remote.models.response.User
import com.hello.callerid.data.remote.models.response.VerificationToken
import com.hello.callerid.ui.businessAccount.BusinessAccountActivity
import com.hello.callerid.ui.countries.CountriesActivity
import com.hello.callerid.ui.countries.CountriesPickerActivity
import com.hello.callerid.ui.login.LoginActivity
import com.hello.callerid.ui.otp.OtpActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.signup.SignUpActivity
import com.hello.callerid.ui.verify.VerifyActivity
import com.hello.callerid.ui.whatsappLogin.WhatsAppLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest : FlowTest() {

    /**
     * Calls performClick directly, so the click listener runs without touch events and without
     * checking that the view is shown.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Sets an EditText's text; text watchers, such as a list filter, run right away.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Types [query] in a country list and taps the first row; gives the row's name and dialing code. */
    private fun Activity.pickCountry(query: String): String {
        // Typing the query filters the list first, so afterwards the first row is the typed
        // country.
        type(R.id.etSearch, query)
        val list = findViewById<RecyclerView>(R.id.rvCountries)
        // Robolectric does no real layout pass, so the list is measured and laid out at an exact
        // 1080 by 1920; without this it has no child views and getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0).apply { findViewById<View>(R.id.consCountryItem).performClick() }
        // Joins the row's name and dialing code with a space, so picking South Korea gives "South
        // Korea +82", which the countries test compares directly.
        return listOf(R.id.tvCountryName, R.id.tvCountryCode).joinToString(" ") { row.findViewById<TextView>(it).text }
    }

    private fun VerifyActivity.whatsAppToken(): Intent {
        // Picking WhatsApp on the verify screen ends with a started screen whose extras carry the
        // verification token.
        click(R.id.lnWhatsApp)
        return nextStarted()
    }

    /** The next screen started, checked to be a [type] and opened. */
    private fun <T : Activity> started(type: Class<T>): T =
        nextStarted().let { assertEquals(type.name, it.component?.className); launch(type, it) }

    /** A guest's "Log in / Register" on the settings tab: the plain phone log-in. */
    private fun guestLogin(): LoginActivity {
        // A user with is_guest true makes the settings tab show the log-in button instead of the
        // profile.
        pref.userData = Gson().fromJson("""{"name":"Guest","is_guest":true}""", User::class.java)
        launch(SettingsHost::class.java).click(R.id.btnLoginRegister)
        return started(LoginActivity::class.java)
    }

    /** A user's business row on the settings tab: the verify screen. */
    private fun businessVerify(): VerifyActivity {
        pref.userData = Gson().fromJson("""{"name":"Sara Ali"}""", User::class.java)
        // A signed-in user without is_guest reaches verification through the business account row
        // rather than the log-in button.
        launch(SettingsHost::class.java).row(R.string.settings_business_account).performClick()
        return started(VerifyActivity::class.java)
    }

    /**
     * Both verification options must be laid out with a real size and be clickable. SMS leads to
     * the phone log-in with skipping hidden. WhatsApp leads to a screen holding a token the
     * backend issued for its own WhatsApp number.
     */
    @Test
    fun businessRequestIsVerifiedBySmsOrByWhatsAppWithAServerToken() {
        val verify = businessVerify()
        for (id in listOf(R.id.lnSMS, R.id.lnWhatsApp)) verify.findViewById<View>(id).run {
            assertTrue(width > 0 && height > 0 && isClickable)
        }
        verify.click(R.id.lnSMS)
        // On the log-in started from verify, skip is INVISIBLE rather than GONE, so it cannot be
        // tapped there while the layout keeps its space.
        assertEquals(View.INVISIBLE, started(LoginActivity::class.java).findViewById<View>(R.id.btnSkip).visibility)

        val whatsApp = verify.whatsAppToken()
        assertEquals(WhatsAppLoginActivity::class.java.name, whatsApp.component?.className)
        // The token arrives as a Serializable extra. Its phone must be the server's WhatsApp
        // number, and its token must be a key the server recorded.
        val token = whatsApp.getSerializableExtra("bundle_verification_token") as VerificationToken
        assertEquals(server.whatsAppNumber, token.verificationTokenData?.verificationMethod?.phone)
        assertTrue(server.whatsAppTokens.containsKey(token.verificationTokenData?.token))

        verify.click(R.id.btnCancel)
        assertTrue(verify.isFinishing)
    }

    /**
     * Follows the whole SMS path for a guest. A too-short number is refused, a country is picked,
     * and the code is sent and then resent. A wrong code is refused, and the right one signs the
     * user in and opens sign-up.
     */
    @Test
    fun guestsPhoneNumberInTheChosenCountryIsVerifiedBySmsThenSignsUp() {
        val login = guestLogin()
        login.type(R.id.etPhone, "123")
        login.click(R.id.btnContinue)
        // Three digits are too few, so the phone field shows the invalid-number error and the test
        // goes on from the same screen.
        assertEquals(app.getString(R.string.error_invalid_phone_number), login.findViewById<EditText>(R.id.etPhone).error)

        login.click(R.id.viewCcp)
        val pick = nextStarted()
        // The picker gets a copy of the intent, so pick itself stays unchanged for receiveResult
        // to match the request it started.
        val picker = launch(CountriesPickerActivity::class.java, Intent(pick))
        picker.pickCountry("Egypt")
        assertEquals("eg", shadowOf(picker).resultIntent.getStringExtra("bundle_iso_code"))
        // Hands the picker's result code and intent back to the log-in screen as if the picker had
        // returned, which sets the country used to build the number.
        shadowOf(login).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        login.type(R.id.etPhone, "1001234567")
        login.click(R.id.btnContinue)
        val code = nextStarted()
        assertEquals(OtpActivity::class.java.name, code.component?.className)
        val otp = launch(OtpActivity::class.java, Intent(code))
        // The picked country's code, 20, is joined to the ten typed digits, so the code is stored
        // under the full international number; the test waits until that key appears.
        idleUntil { server.smsCodes.containsKey("+201001234567") }

        // Resend opens when the timer ends and sends a new code.
        assertFalse(otp.findViewById<View>(R.id.btnResend).isEnabled)
        // Advancing the main looper's clock by 61 seconds runs out the countdown that keeps resend
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(otp.findViewById<View>(R.id.btnResend).isEnabled)
        // Clearing the sent codes first means the wait below only ends once resend has sent a new
        // code.
        server.smsCodes.clear()
        otp.click(R.id.btnResend)
        idleUntil { server.smsCodes.containsKey("+201001234567") }

        // An x in front gives a code that cannot match, so verify shows the wrong-code message
        // instead of signing in.
        otp.type(R.id.otpView, "x" + server.smsCodes["+201001234567"])
        otp.click(R.id.btnVerify)
        assertEquals("The code is wrong", dialogMessage(otp))
        otp.type(R.id.otpView, server.smsCodes["+201001234567"]!!)
        otp.click(R.id.btnVerify)
        // A right code finishes the OTP screen; its result then goes back to the log-in screen,
        // which opens sign-up.
        idleUntil { otp.isFinishing }
        shadowOf(login).receiveResult(code, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)

        val signUp = nextStarted()
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
        // The extra is read with a default of true, so reading false proves sign-up was told this
        // is not a business request.
        assertFalse(signUp.getBooleanExtra("bundle_for_request_business", true))
        assertEquals(server.accounts["+201001234567"]!!.token, pref.userToken)
        // The number comes back grouped in international form. isCompleteProfile is true while the
        // new profile still has to be filled in, and saving the profile clears it, as
        // completedProfileIsSavedAndNoLongerAsked shows.
        assertEquals("+20 10 01234567", pref.userData?.contact?.international)
        assertTrue(pref.isCompleteProfile)
    }

    /**
     * Skip asks for confirmation first. Only tapping submit in that alert lets the guest through
     * to permissions, with a guest token and no profile left to complete.
     */
    @Test
    fun guestSkipsVerification() {
        val login = guestLogin()
        login.click(R.id.btnSkip)
        assertEquals(app.getString(R.string.title_skip_desc), dialogMessage(login))
        (login.supportFragmentManager.findFragmentByTag(AlertDialog.TAG)!!.view!!).findViewById<View>(R.id.btnSubmit).performClick()
        assertStarts(PermissionsActivity::class.java)
        assertTrue(pref.userData!!.isGuest && pref.userToken.isNotEmpty())
        assertFalse(pref.isCompleteProfile)
    }

    /**
     * newIntent(true) saves the picked iso code and opens search. newIntent(false) only saves and
     * finishes, starting nothing, as the null next activity shows.
     */
    @Test
    fun countriesScreenSavesTheCountryAndSearchesInItOnlyFromHome() {
        launch(CountriesActivity::class.java, CountriesActivity.newIntent(true)).pickCountry("Jordan")
        assertEquals("jo", pref.currentCountry)
        assertStarts(SearchActivity::class.java)

        val back = launch(CountriesActivity::class.java, CountriesActivity.newIntent(false))
        back.pickCountry("Egypt")
        assertEquals("eg", pref.currentCountry)
        assertTrue(back.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        val korea = launch(CountriesActivity::class.java, CountriesActivity.newIntent(false)).pickCountry("South Korea")
        // Compares the row text and the saved iso code as two pairs, so one assertion checks both.
        assertEquals("South Korea +82" to "kr", korea to pref.currentCountry)
    }

    /**
     * Uses an activity controller rather than launch so the test can send the screen to the
     * background and back. Each return is when the screen asks whether the WhatsApp message
     * arrived.
     */
    @Test
    fun whatsAppMessageSignsInOnlyOnceTheServerGotIt() {
        val verify = businessVerify()
        val intent = verify.whatsAppToken()
        val token = (intent.getSerializableExtra("bundle_verification_token") as VerificationToken).verificationTokenData!!
        val controller = Robolectric.buildActivity(WhatsAppLoginActivity::class.java, Intent(intent)).setup()
        val screen = controller.get()
        assertEquals(server.whatsAppNumber, screen.findViewById<TextView>(R.id.tvWhatsAppNumber).text.toString())

        val chat = nextStarted()
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The chat link's phone parameter is the server number without its first character, and
        // its text is exactly the message the token asks the user to send.
        assertEquals(server.whatsAppNumber.drop(1), chat.data!!.getQueryParameter("phone"))
        assertEquals(token.messageToSend, chat.data!!.getQueryParameter("text"))

        // Back from WhatsApp without sending: the server refuses the token.
        controller.pause().stop().restart().start().resume()
        val status = screen.findViewById<TextView>(R.id.tvAuthenticating)
        // The refusal comes back asynchronously, so the test waits on the status text itself.
        idleUntil { status.text == app.getString(R.string.message_not_sent) }
        assertEquals(app.getString(R.string.message_not_sent), status.text)

        // The server now records the message from a sender number. The next return signs in the
        // account made for that sender and opens sign-up for a business request.
        server.receiveWhatsApp("+962791234567", token.messageToSend!!)
        controller.pause().stop().restart().start().resume()
        val signUp = nextStarted()
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
        assertTrue(signUp.getBooleanExtra("bundle_for_request_business", false))
        assertEquals(server.accounts["+962791234567"]!!.token, pref.userToken)
        assertTrue(pref.isCompleteProfile)
        // The verify screen that began the flow is also finishing once sign-in succeeds.
        assertTrue(verify.isFinishing)
    }

    /**
     * The status line shows the backend's msg when the error body is JSON, and otherwise falls
     * back to the HTTP code and reason.
     */
    @Test
    fun whatsAppSignInShowsTheServersRefusalOrElseItsHttpError() {
        // The handler reads answer on every request, so reassigning it changes what the next
        // request gets; it starts as a 502 with an HTML body.
        var answer = 502 to "<html>Bad Gateway</html>"
        // Port 0 lets the system choose a free port, which is read back from gateway.address.port
        // for the base URL.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val (code, body) = answer
                // A length of -1 tells HttpExchange there is no body, used for the empty 503.
                // Otherwise the length is the body's character count, which equals its byte count
                // for these ASCII bodies.
                ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
                ex.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
        try {
            pref.baseApiUrl = "http://127.0.0.1:${gateway.address.port}/"
            // The intent carries no token extra; pref holds the token instead.
            pref.verificationMethodToken = "whatsapp-token"
            val controller = Robolectric.buildActivity(WhatsAppLoginActivity::class.java, Intent(app, WhatsAppLoginActivity::class.java)).setup()
            val status = controller.get().findViewById<TextView>(R.id.tvAuthenticating)
            // The first round has no next answer, so it checks what the screen's first request
            // got, the 502. Each later pair swaps the answer and cycles the lifecycle so the
            // screen asks again. HTML and empty bodies show as code and reason, while the 422 JSON
            // shows its msg.
            for ((next, shown) in listOf(null to "HTTP 502 Bad Gateway", (503 to "") to "HTTP 503 Service Unavailable",
                    (422 to """{"code":422,"msg":"The token has expired"}""") to "The token has expired")) {
                next?.let { answer = it; controller.pause().stop().restart().start().resume() }
                idleUntil { status.text.toString() == shown }
                assertEquals(shown, status.text.toString())
            }
        } finally {
            // Stops the local server with no delay even when an assertion fails, so it does not
            // outlive the test.
            gateway.stop(0)
        }
    }

    /**
     * Seeds a phone account on the server, keyed by its phone, and gives its token to pref. It
     * marks the profile as still to be completed, the state sign-up starts from. The name is empty
     * so a saved name can be seen arriving.
     */
    private fun signedInByPhone() = BackendServer.Account(1).also {
        it.phone = "+201001234567"; it.loginType = "phone"; it.token = "phone-token"; it.name = ""
        server.accounts[it.phone] = it
        pref.userToken = it.token
        pref.setCompleteProfile(true)
    }

    @Test
    fun completedProfileIsSavedAndNoLongerAsked() {
        val account = signedInByPhone()
        val signUp = launch(SignUpActivity::class.java)
        signUp.type(R.id.etPassword, "secret12")
        signUp.click(R.id.btnSaveAndContinue)
        // One second of looper time lets any request run. The account's name staying empty shows
        // that saving without a name sends nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", account.name) // no name, nothing sent
        assertTrue(pref.isCompleteProfile)

        signUp.type(R.id.etName, "Nour Adel")
        signUp.click(R.id.btnSaveAndContinue)
        assertStarts(PermissionsActivity::class.java)
        assertEquals("Nour Adel", account.name)
        assertEquals("secret12", account.password)
        // After a successful save the flow goes on to permissions, and the profile flag is cleared
        // so sign-up is not asked for again.
        assertFalse(pref.isCompleteProfile)
    }

    @Test
    fun profileForABusinessRequestGoesOnToTheRequest() {
        signedInByPhone()
        // The extras from newIntent(true) are copied into a fresh Intent, marking sign-up as part
        // of a business request, so saving goes on to the business account form.
        val intent = Intent().putExtras(SignUpActivity.newIntent(true))
        val signUp = launch(SignUpActivity::class.java, intent)
        signUp.type(R.id.etName, "Nour Adel")
        signUp.type(R.id.etPassword, "secret12")
        signUp.click(R.id.btnSaveAndContinue)
        assertStarts(BusinessAccountActivity::class.java)
        assertFalse(pref.isCompleteProfile)
    }
}
