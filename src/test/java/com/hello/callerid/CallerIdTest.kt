/*
 * Tests the caller-ID flow under Robolectric: screening of incoming calls, the floating caller
 * window, the caller card screen and the share-text entry point. Each test sets its state with
 * signIn or signInForScreening and the BackendServer that FlowTest starts, then drives the app
 * code. screen passes a ringing call to ScreeningService through its binder and keeps any response
 * it gets back. startedWindow then takes the service start the app asked for and builds
 * CallerIdService from that intent. Every controller it builds goes into windows, so closeWindows
 * destroys it after the test. Lookups answer on background threads, so text checks wait with
 * idleUntil before they assert.
 */
package com.hello.callerid

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telecom.ParcelableCall
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.android.internal.telecom.ICallScreeningAdapter
import com.android.internal.telecom.ICallScreeningService
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.google.gson.Gson
import com.hello.callerid.application.services.call.CallerIdService
import com.hello.callerid.application.services.call.ScreeningService
import com.hello.callerid.data.remote.models.response.User
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.ui.callerId.CallerIDActivity
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.home.fragments.dialer.DialerFragment
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.shareText.ShareTextActivity
import com.hello.callerid.ui.splash.SplashActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CallerIdTest : FlowTest() {

    /** The device's contacts: one, "Mom", on the caller's number. */
    class MomProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets one row, and its values must match the projection the caller passes,
         * because MatrixCursor.addRow throws when the lengths differ. A query on the contacts
         * table therefore expects three columns and any other query expects two.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // Both rows carry id 7, so a phone-number row and the contact it points to refer
                // to the same contact.
                addRow(if (uri == ContactsContract.Contacts.CONTENT_URI) arrayOf<Any>(7, "Mom", 0L) else arrayOf<Any>(7, "01001234567"))
            }
        /**
         * The provider only answers reads: inserts return no URI and deletes or updates report
         * zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Holds the controllers built by startedWindow. Destroying them after each test removes the
     * window's view and clears CallerIdService.IS_RUNNING, as the end of
     * callerWindowNamesTheCallerAndClosesWhenTheCallEnds shows.
     */
    private val windows = mutableListOf<ServiceController<CallerIdService>>()

    @After
    fun closeWindows() = windows.forEach { it.destroy() }

    private fun signIn() {
        // The server account and the preferences hold the same token, so the app's requests carry
        // a token the server knows.
        account("sara@example.com", "secret1").token = "t1"
        pref.setUserToken("t1")
    }

    /** The caller window the app asked to start, created as the system would. */
    private fun startedWindow(): CallerIdService {
        // nextStartedService removes the intent it returns, so each call takes the next start in
        // order, and a call when nothing is left fails the test.
        val intent = shadowOf(app).nextStartedService ?: throw AssertionError("no caller window was started")
        assertEquals(CallerIdService::class.java.name, intent.component?.className)
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, the order the system
        // uses. Building from the app's own intent passes its extras to the service.
        return Robolectric.buildService(CallerIdService::class.java, intent).create().startCommand(0, 1)
            .also { windows += it }.get()
    }

    /** A user signed in by email (verified or not), on an Egyptian SIM, who let the app draw over others. */
    private fun signInForScreening(verified: Boolean = true, blocked: List<String> = emptyList()) {
        // Turns on the four conditions that
        // noCallerWindowWithoutNetworkOverlayPermissionSignInOrVerifiedEmail switches off one at a
        // time: sign-in, verified email, overlay permission and internet.
        signIn()
        // Gives either a quoted JSON string or a bare JSON null, because it is inserted into the
        // JSON text as it stands.
        val verifiedAt = if (verified) "\"2026-01-01\"" else "null"
        pref.userData = Gson().fromJson("{\"login_type\":\"email\",\"email_verified_at\":$verifiedAt}", User::class.java)
        // Makes Egypt the device's region, so Egyptian callers are kept in national form, as the
        // first test checks.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("eg")
        ShadowSettings.setCanDrawOverlays(true)
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Each blocked number is stored with an empty name. With the default empty list, the call
        // still replaces whatever an earlier step stored.
        storeBlocked(*blocked.map { "" to it }.toTypedArray())
    }

    /** The device's network, with these capabilities. */
    private fun network(vararg capabilities: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Sets the capabilities of the active network. Called with no arguments, the network
        // exists but has no internet capability, which the tests treat as no network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { network -> capabilities.forEach { shadowOf(network).addCapability(it) } })
    }

    /** Hands the screening service an incoming call as Telecom does; its response, if it gave one. */
    private fun screen(number: String): CallScreeningService.ParcelableCallResponse? {
        // Stays null unless the service calls the adapter, so null means no response came before
        // the main looper went idle.
        var response: CallScreeningService.ParcelableCallResponse? = null
        // Takes Telecom's side of the binder and records the response the service sends.
        val telecom = object : ICallScreeningAdapter.Stub() {
            override fun onScreeningResponse(id: String?, by: ComponentName?, r: CallScreeningService.ParcelableCallResponse?) {
                response = r
            }
        }
        // A new service is built for each call, so nothing carries over from one screening to the
        // next.
        val service = Robolectric.buildService(ScreeningService::class.java).create().get()
        // Binding with SERVICE_INTERFACE returns the service's screening binder, and asInterface
        // wraps it so screenCall reaches the service in-process. The call is ringing, has id
        // call-1 and a tel: handle for the number, and its lists are empty.
        ICallScreeningService.Stub.asInterface(service.onBind(Intent(CallScreeningService.SERVICE_INTERFACE))).screenCall(
            telecom, ParcelableCall.ParcelableCallBuilder().setId("call-1").setState(Call.STATE_RINGING)
                .setCannedSmsResponses(emptyList()).setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
                .setHandle(Uri.fromParts("tel", number, null)).createParcelableCall()
        )
        // Runs the work the service posted, so its response and any window start happen before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return response
    }

    @Test
    fun anIncomingCallOpensTheCallerWindow_closingTheLastOne() {
        signInForScreening()
        // Opens a window for another number first, so the test can show that a new call closes it.
        CallerIdService.startService(app, "+201009999999", "1009999999", "EG", true)
        startedWindow()
        // The call is allowed, so the service sends no response at all.
        assertEquals(null, screen("+201001234567"))
        // The earlier window is stopped before the new caller's window is started.
        assertEquals(CallerIdService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        val window = startedWindow()
        // A number of the device's own region is looked up in national form.
        assertEquals("1001234567", CallerIdService.phoneNumber)
        // The number as received stays in originalPhone in E.164 form, and phoneNumber holds the
        // national form.
        assertEquals("+201001234567", CallerIdService.originalPhone)
        assertEquals("EG", CallerIdService.countryCode)
        // The number, once the backend (which does not know it) answered: the service's start runs the
        // main looper, so the text before the answer cannot be read reliably.
        idleUntil { window.text(R.id.tvName) == "+20 10 01234567" }
        assertEquals("+20 10 01234567", window.text(R.id.tvName))
        // A foreign one in international form, with its own region.
        screen("+971501234567")
        startedWindow()
        // Outside the device's region, phoneNumber is the spaced international form and
        // countryCode is that number's region.
        assertEquals("+971 50 123 4567", CallerIdService.phoneNumber)
        assertEquals("AE", CallerIdService.countryCode)
    }

    @Test
    fun aBlockedNumberIsRejected_howeverItsStoredNumberIsSpaced() {
        // The stored entry has spaces that the incoming number lacks, so a match here means the
        // comparison ignores that formatting.
        signInForScreening(blocked = listOf("+20 100 1234 567"))
        val response = screen("+201001234567")!!
        // A blocked call is disallowed, rejected and given no notification: all three flags are
        // set.
        assertTrue(response.shouldDisallowCall())
        assertTrue(response.shouldRejectCall())
        assertTrue(response.shouldSkipNotification())
        // A rejected call opens no caller window.
        assertEquals(null, shadowOf(app).nextStartedService)
        // An unblocked number gets no response and opens a window as usual.
        assertEquals(null, screen("+201007654321"))
        startedWindow()
    }

    @Test
    fun noCallerWindowWithoutNetworkOverlayPermissionSignInOrVerifiedEmail() {
        // Each time, the call must be let through with no response and must open no window.
        fun assertNoWindow() {
            assertEquals(null, screen("+201001234567"))
            assertEquals(null, shadowOf(app).nextStartedService)
        }
        // The test has just begun, so no token is stored yet.
        assertNoWindow() // signed out
        signInForScreening(verified = false)
        assertNoWindow()
        // Calling it again turns every condition back on before the next one is switched off.
        signInForScreening()
        ShadowSettings.setCanDrawOverlays(false)
        assertNoWindow()
        ShadowSettings.setCanDrawOverlays(true)
        // The network is still present but has lost its internet capability.
        network()
        assertNoWindow()
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        screen("+201001234567")
        startedWindow()
    }

    /**
     * layoutView is the root view the service adds as its window.
     */
    private fun CallerIdService.text(id: Int) = layoutView.findViewById<TextView>(id).text.toString()

    /**
     * The region is always EG. The first argument is the national number and the second the number
     * as received.
     */
    private fun card(number: String, original: String) =
        launch(CallerIDActivity::class.java, CallerIDActivity.newIntent(number, original, "EG"))

    private fun CallerIDActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun callerWindowNamesTheCallerAndClosesWhenTheCallEnds() {
        signIn()
        // The server returns this spaced international number, name and carrier for the looked-up
        // number.
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        CallerIdService.startService(app, "+201001234567", "1001234567", "EG", true)
        val window = startedWindow()
        assertTrue(CallerIdService.IS_RUNNING)
        // The view is attached only while the service keeps its window on screen.
        assertTrue(window.layoutView.isAttachedToWindow)
        idleUntil { window.text(R.id.tvName) == "Omar Hassan" }
        assertEquals("Omar Hassan", window.text(R.id.tvName))
        assertEquals("+20 10 01234567", window.text(R.id.tvPhoneNumber))
        assertEquals("Vodafone", window.text(R.id.tvCarrierName))

        // A ringing state must leave the window open. Only the idle state that ends the call
        // closes it.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(window).isStoppedBySelf)
        var callEnded = false
        // Registered only after the ringing broadcast, so a callEnded of true comes from the idle
        // state alone.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { callEnded = true }
        }, IntentFilter(DialerFragment.END_CALL_ACTION))
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        // When the call ends, the service stops itself and sends END_CALL_ACTION on the local
        // broadcast manager.
        idleUntil { shadowOf(window).isStoppedBySelf }
        assertTrue(shadowOf(window).isStoppedBySelf)
        assertTrue(callEnded) // the home screen hears that the call ended
        // Destroyed here and cleared from the list, so closeWindows does not destroy the same
        // service a second time.
        windows.single().destroy()
        windows.clear()
        assertFalse(window.layoutView.isAttachedToWindow)
        // Destroying the service removes its view and clears the running flag.
        assertFalse(CallerIdService.IS_RUNNING)
    }

    @Test
    fun callerWindowShowsSpamReportsAndCountry_dragsUpAndDown_opensTheCardOrIsDismissed() {
        signIn()
        // With an empty name and a spam count of 3, the window falls back to the number and a spam
        // line.
        server.numberCard("+971501234567", "")!!["spams_count"] = 3
        CallerIdService.startService(app, "+971501234567", "+971 50 123 4567", "AE", true)
        val window = startedWindow()
        // The carrier line shows the country name because the server gives no carrier for this
        // number.
        idleUntil { window.text(R.id.tvCarrierName) == "United Arab Emirates" }
        assertEquals("+971 50 123 4567", window.text(R.id.tvName)) // no names known
        assertEquals("Reported as spam by 3 people", window.text(R.id.tvNames))
        assertEquals("United Arab Emirates", window.text(R.id.tvCarrierName))

        // Dragged 100 px down; a drag past half the screen leaves the window where it was.
        val handle = window.layoutView.findViewById<View>(R.id.btnDragable)
        // The window follows the finger's movement: the touch goes from y 500 to y 600, so
        // params.y moves by 100.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 600f, 0))
        assertEquals(100, window.params.y)
        assertFalse(handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 5000f, 0)))

        val content = window.layoutView.findViewById<View>(R.id.lnContent)
        assertTrue(content.height > 0 && content.isClickable)
        val options = window.layoutView.findViewById<View>(R.id.lnWidgetOptions)
        // The options panel toggles on each tap: hidden after the first tap, shown again after the
        // second.
        window.layoutView.findViewById<View>(R.id.btnShowOptions).performClick()
        assertFalse(options.isShown)
        window.layoutView.findViewById<View>(R.id.btnShowOptions).performClick()
        assertTrue(options.isShown)
        // Tapping the content opens the caller card with the number as a ContactSearch under
        // bundle_contact, and the window stops itself.
        content.performClick()
        val card = nextStarted()
        assertEquals(CallerIDActivity::class.java.name, card.component?.className)
        assertEquals("+971 50 123 4567", (card.getSerializableExtra("bundle_contact") as ContactSearch).international)
        assertTrue(shadowOf(window).isStoppedBySelf)

        // A new window for the same number checks that the back button alone also dismisses it.
        CallerIdService.startService(app, "+971501234567", "+971 50 123 4567", "AE", true)
        val again = startedWindow()
        again.layoutView.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(shadowOf(again).isStoppedBySelf)
    }

    @Test
    fun callerWindowOptionsActOnTheNumberAsTheCardsDo() {
        signIn()
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        // A package under this name counts as installed, so the chat option has an app to open.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // Each tap opens a fresh window, waits for the lookup, taps the control, waits for the
        // window to stop, and returns the screen it started, or null.
        fun tap(id: Int): Intent? {
            CallerIdService.startService(app, "+201001234567", "1001234567", "EG", true)
            val window = startedWindow()
            idleUntil { window.text(R.id.tvName) == "Omar Hassan" }
            window.layoutView.findViewById<View>(id).performClick()
            idleUntil { shadowOf(window).isStoppedBySelf }
            return shadowOf(app).nextStartedActivity
        }
        // Uri.decode is used because the spaces in the formatted number are percent-encoded in the
        // URI.
        assertEquals("tel:+20 10 01234567", Uri.decode(tap(R.id.lnCall)!!.data.toString()))
        assertEquals("smsto:+20 10 01234567", Uri.decode(tap(R.id.lnMessage)!!.data.toString()))
        assertEquals("Omar Hassan", tap(R.id.lnSave)!!.getStringExtra(ContactsContract.Intents.Insert.NAME))
        // The chat link carries the number as digits only, without the plus sign or spaces.
        assertEquals("https://api.whatsapp.com/send?phone=201001234567", tap(R.id.lnWhatsApp)!!.data.toString())
        // Reporting spam starts no screen: it sends the report, which the server counts under the
        // digits-only number, and shows the success toast.
        assertEquals(null, tap(R.id.lnSpam))
        assertEquals(1, server.contacts["201001234567"]!!["spams_count"])
        assertEquals(app.getString(R.string.report_as_spam_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callerCardShowsTheLookUpAndReportsSpamOnce() {
        signIn()
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        // The card gets the national number and the E.164 number as received.
        val card = card("1001234567", "+201001234567")
        idleUntil { card.text(R.id.tvName) == "Omar Hassan" }
        assertEquals("Omar Hassan", card.text(R.id.tvName))
        assertEquals("Vodafone", card.text(R.id.tvCarrierName))
        assertTrue(CallerIDActivity.isActive)
        // The name, on the header that the code colours, and the actions can be seen and tapped.
        assertTrue(generateSequence(card.findViewById<View>(R.id.tvName)) { it.parent as? View }.any { it.id == R.id.consContact })
        listOf(R.id.tvName, R.id.lnCall, R.id.lnMessage, R.id.lnSave, R.id.lnSpam).forEach { assertTappable(card.findViewById(it)) }

        card.findViewById<View>(R.id.lnSpam).performClick()
        // The first tap removes the spam button's listener, so a second tap cannot send a second
        // report.
        assertFalse(card.findViewById<View>(R.id.lnSpam).hasOnClickListeners())
        // The card closes only after the report succeeds.
        idleUntil { card.isFinishing }
        assertEquals(app.getString(R.string.report_as_spam_success), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.contacts["201001234567"]!!["spams_count"])

        // The same user's second report is refused and does not count.
        val again = card("1001234567", "+201001234567")
        idleUntil { again.text(R.id.tvName) == "Omar Hassan" }
        again.findViewById<View>(R.id.lnSpam).performClick()
        // Waits for any toast other than the success text, which is the server refusing the repeat
        // report.
        idleUntil { ShadowToast.getTextOfLatestToast() != app.getString(R.string.report_as_spam_success) }
        assertFalse(again.isFinishing)
        assertEquals(1, server.contacts["201001234567"]!!["spams_count"])
    }

    @Test
    fun callerCardNamesTheCountryOfANumberWithNoKnownCarrier_inTheAppLanguage() {
        signIn()
        // The server gives a carrier_type and an iso_code of LA for this number, and the card
        // names the country from that.
        server.numberCard("+856 21 212 862", "").putAll(mapOf("carrier_type" to 2, "iso_code" to "LA"))
        // Switches the app language to Arabic, so the country name on the card must be in Arabic.
        LanguageSetting.setLanguage(app, Locale("ar"))
        // Built through a controller rather than launch, so the test can take the card through
        // pause, stop and destroy later.
        val controller = Robolectric.buildActivity(CallerIDActivity::class.java,
            CallerIDActivity.newIntent("21212862", "+85621212862", "LA").setClass(app, CallerIDActivity::class.java)).setup()
        val card = controller.get()
        idleUntil { card.text(R.id.tvCarrierName) == "جمهورية لاو الديمقراطية الشعبية" }
        assertEquals("جمهورية لاو الديمقراطية الشعبية", card.text(R.id.tvCarrierName))
        // Once the card is gone, it is no longer taken for showing.
        controller.pause().stop().destroy()
        assertFalse(CallerIDActivity.isActive)
    }

    @Test
    fun callerCardActionsUseTheLookedUpNumber() {
        signIn()
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        // Each tap opens a fresh card, taps one control and requires the card to finish, then
        // returns the screen it started.
        fun tap(id: Int): Intent {
            val card = card("1001234567", "+201001234567")
            idleUntil { card.text(R.id.tvName) == "Omar Hassan" }
            card.findViewById<View>(id).performClick()
            assertTrue(card.isFinishing)
            return nextStarted()
        }
        val call = tap(R.id.lnCall)
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call uses the formatted number from the lookup, not the national number the card was
        // opened with.
        assertEquals("+20 10 01234567", call.data?.schemeSpecificPart)
        assertEquals("smsto:+20 10 01234567", Uri.decode(tap(R.id.lnMessage).data.toString()))
        val save = tap(R.id.lnSave)
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.action)
        assertEquals("Omar Hassan", save.getStringExtra(ContactsContract.Intents.Insert.NAME))
        // Tapping the name opens the contact details screen.
        assertEquals(ContactDetailsActivity::class.java.name, tap(R.id.tvName).component?.className)
    }

    @Test
    fun callerCardKeepsTheLocalContactsName_andSearchesANumberItCouldNotLookUp() {
        signIn()
        // Registers MomProvider under the contacts authority and grants READ_CONTACTS, so the app
        // finds the caller on the device.
        Robolectric.setupContentProvider(MomProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        val card = card("1001234567", "+201001234567")
        // The wait is on the carrier, because the name line holds the device contact's name rather
        // than the server's.
        idleUntil { card.text(R.id.tvCarrierName) == "Vodafone" }
        assertEquals("Mom", card.text(R.id.tvName))
        // Save is disabled for a number already saved on the device.
        assertFalse(card.findViewById<View>(R.id.lnSave).hasOnClickListeners())

        // A number the backend refuses: the card shows it as received, a tap searches it.
        val unknown = card("abc", "abc")
        idleUntil { unknown.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals("abc", unknown.text(R.id.tvName))
        unknown.findViewById<View>(R.id.tvName).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component?.className)
    }

    /**
     * Sends plain text to ShareTextActivity the way another app would share it.
     */
    private fun share(text: String) = launch(
        ShareTextActivity::class.java,
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    )

    @Test
    fun aSharedNumberOpensTheCallerCard() {
        signIn()
        // Marks the app as opened before, so the share is handled directly.
        pref.setFirstTimeOpenApp(false)
        server.knownNumber("+20 10 01234567", "Omar Hassan", "Vodafone")
        // The shared spaced number gives the national form 1001234567, keeps the text as shared as
        // the original, and marks the card as opened from shared text.
        val shared = share("+20 100 123 4567")
        assertTrue(shared.isFinishing)
        val intent = nextStarted()
        assertEquals(CallerIDActivity::class.java.name, intent.component?.className)
        assertEquals("1001234567", intent.getStringExtra("bundle_phone_number"))
        assertEquals("+20 100 123 4567", intent.getStringExtra("bundle_original_phone"))
        assertTrue(intent.getBooleanExtra("bundle_shared_text", false))
        val card = launch(CallerIDActivity::class.java, intent)
        idleUntil { card.text(R.id.tvName) == "Omar Hassan" }
        assertEquals("Omar Hassan", card.text(R.id.tvName))
    }

    @Test
    fun aSharedEmailIsSearched_otherTextOnlyCloses_aSignedOutUserGoesToTheStart() {
        // Nothing is signed in yet, so a share sends the user to the splash screen.
        share("sara@example.com")
        assertStarts(SplashActivity::class.java)
        signIn()
        pref.setFirstTimeOpenApp(false)
        share("sara@example.com")
        assertStarts(SearchActivity::class.java)
        // Text that is neither a number nor an email closes the screen and starts nothing.
        val closed = share("see you at 5")
        assertTrue(closed.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
