/*
 * Covers the home tabs other than the call log, plus the dial-settings screen. The tests exercise
 * history rows seeded on server, the history error and empty states, and search-field validation.
 * They also cover the premium packages with the hide-number purchase, and the overlay,
 * call-screening role and permission steps of DialSettingsActivity. Each test signs in a fresh
 * account kept in me: its id keys the history seeded on server, and changing its token makes
 * backend requests fail. Lists are waited on until they hold the expected item count, then laid
 * out so their rows can be clicked.
 */
package com.hello.callerid

import android.Manifest
import android.app.role.RoleManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.dialSettings.DialSettingsActivity
import com.hello.callerid.ui.hideNumber.HideNumberDialog
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.home.fragments.dialer.DialerFragment
import com.hello.callerid.ui.home.fragments.premium.dilaogs.PremiumFeaturesDialog
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.suke.widget.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : FlowTest() {

    /**
     * Set before each test. History is keyed by its id, and in the error test its token decides
     * whether the app's requests are accepted.
     */
    private lateinit var me: server.BackendServer.Account

    @Before
    fun signIn() {
        me = signInNewUser()
    }

    @After
    fun clearConfig() {
        // The property is JVM-wide, so it is cleared to keep a value from reaching later tests.
        System.clearProperty("remoteconfig.active_domain")
    }

    /**
     * Waits for exactly count items. It then measures with spec 0 (UNSPECIFIED, size 0) and lays
     * the list out 1000 by 5000 so view holders exist for the rows.
     */
    private fun RecyclerView.rows(count: Int) = also {
        idleUntil { it.adapter!!.itemCount == count }
        it.measure(0, 0); it.layout(0, 0, 1000, 5000)
    }

    /**
     * Builds a history entry in the backend's JSON shape, with entry id, contact_id and contact.id
     * all equal to id. Names get ids from 1 in order, and names_count is their number, so a call
     * without names yields an empty list and a count of 0.
     */
    private fun contact(id: Int, international: String, vararg names: String) = mapOf(
        "id" to id, "contact_id" to id, "user_id" to me.id, "date" to "2026-12-14",
        "contact" to mapOf(
            "id" to id, "international" to international, "iso_code" to "EG", "is_spam" to 0, "avatar_color" to "#4A90E2",
            "names_count" to names.size, "names" to names.mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n, "name_primary" to n) }
        )
    )

    @Test
    fun historyListsPastLookUpsWithNamesLockedForAFreeUserAndActsOnThem() {
        // One entry has three names and one has none.
        server.history[me.id] = mutableListOf(
            contact(7, "+20 10 1111 2222", "Omar Khaled", "Omar K", "Abu Omar"),
            contact(8, "+20 10 3333 4444")
        )
        val history = home().show(1)
        val list = history.requireView().findViewById<RecyclerView>(R.id.rvHistory).rows(2)
        val found = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Omar Khaled", found.findViewById<TextView>(R.id.tvName).text.toString())
        // With three names and the first one shown, the rest read as 2 more.
        assertEquals("+2 more", found.findViewById<TextView>(R.id.tvNames).text.toString())
        // The entry without names is expected to show its number instead.
        assertEquals("+20 10 3333 4444",
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())

        // As on the search screen: a tap opens the number's details, "more" its actions.
        found.performClick()
        // The details screen receives the tapped contact as a serializable ContactSearch under
        // bundle_contact.
        val details = nextStarted()
        assertEquals(ContactDetailsActivity::class.java.name, details.component?.className)
        assertEquals("+20 10 1111 2222", (details.getSerializableExtra("bundle_contact") as ContactSearch).international)
        found.findViewById<View>(R.id.btnMore).also { assertTappable(it) }.performClick()
        // ActionDialog lives in the history fragment's child fragment manager, and its view must
        // exist before the number is read.
        idleUntil { history.childFragmentManager.findFragmentByTag(ActionDialog.TAG)?.view != null }
        assertEquals("+20 10 1111 2222", history.childFragmentManager.findFragmentByTag(ActionDialog.TAG)!!
            .requireView().findViewById<TextView>(R.id.tvUserAction).text.toString())
    }

    @Test
    fun historyErrorTriesAgainAndAnEmptyHistoryOffersASearch() {
        // With the account's token changed, the app's token no longer matches, so the history
        // request fails and the error state with its try-again button shows.
        me.token = "expired"
        val history = home().show(1)
        fun tryAgain(): View? = history.requireView().findViewById(R.id.errorStateButton)
        idleUntil { tryAgain()?.isShown == true }
        val tryAgain = tryAgain()!!
        assertTrue(tryAgain.isShown)
        // Restoring token-1 lets the retry succeed; with no history seeded for me, the empty state
        // then offers a search.
        me.token = "token-1"
        tryAgain.performClick()
        val search = history.requireView().findViewById<View>(R.id.btnSearch)
        idleUntil { search.visibility == View.VISIBLE }
        search.performClick()
        assertStarts(SearchActivity::class.java)
    }

    @Test
    fun searchTabOpensTheSearchForANumberOrAnEmailAndRefusesTheRest() {
        // The search tab is the one home shows first.
        val search = home().tab()!!.requireView()
        val field = search.findViewById<EditText>(R.id.etSearch)
        fun searchFor(text: String) {
            field.setText(text)
            search.findViewById<View>(R.id.btnSearch).performClick()
        }
        searchFor("+20 10 1111 2222")
        assertStarts(SearchActivity::class.java)
        searchFor("omar@example.com")
        assertStarts(SearchActivity::class.java)
        // Text that is neither a number nor an email is refused as an invalid phone number.
        searchFor("omar")
        assertEquals(app.getString(R.string.error_invalid_phone_number), field.error)
        // Blank input is refused as an empty search, not as an invalid number.
        searchFor(" ")
        assertEquals(app.getString(R.string.error_empty_search), field.error)
        // Only the two accepted searches started activities, and assertStarts has taken those, so
        // nothing is left.
        assertNull(shadowOf(app).nextStartedActivity)

        search.findViewById<View>(R.id.btnGotIt).performClick()
        assertEquals(View.GONE, search.findViewById<View>(R.id.searchHint).visibility)
    }

    @Test
    fun premiumTabShowsFeaturesAndTheHideNumberServiceStaysUnpaid() {
        val premium = home().show(4)
        // Five package rows: row 0 holds the see-all-features link, and row 4 opens the
        // hide-number dialog.
        val list = premium.requireView().findViewById<RecyclerView>(R.id.rvPackages).rows(5)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvSeeAllPremiumFeatures).performClick()
        idleUntil { premium.childFragmentManager.findFragmentByTag(PremiumFeaturesDialog.TAG)?.view != null }
        val sheet = premium.childFragmentManager.findFragmentByTag(PremiumFeaturesDialog.TAG)!!.requireView()
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case, so the no-ads feature only has to appear somewhere in the sheet.
        assertTrue(ArrayList<View>().also { sheet.findViewsWithText(it, app.getString(R.string.text_premium_no_ads), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())

        // Opens the dialog from row 4 and returns its view once the dialog is resumed and its
        // status text is filled in.
        fun hideNumber(): View {
            list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            idleUntil { (premium.childFragmentManager.findFragmentByTag("HideNumberDialog") as HideNumberDialog?)?.isResumed == true }
            val dialog = premium.childFragmentManager.findFragmentByTag("HideNumberDialog")!!.requireView()
            idleUntil { dialog.findViewById<TextView>(R.id.tvStatus).text.isNotEmpty() }
            return dialog
        }
        var dialog = hideNumber()
        assertEquals("Hide my number: 2.99$", dialog.findViewById<TextView>(R.id.tvPlan).text.toString())
        assertEquals(app.getString(R.string.text_number_not_hidden), dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
        val subscribe = dialog.findViewById<View>(R.id.btnSubscribe)
        // Before any purchase, the number is not hidden and subscribing is offered.
        assertTrue(subscribe.isEnabled)
        subscribe.performClick()
        val activity = premium.requireActivity()
        // The refusal shows in the activity's fragment manager, not in the premium fragment's
        // child one.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(AlertDialog.TAG) != null }
        val alert = activity.supportFragmentManager.findFragmentByTag(AlertDialog.TAG)!!
        assertEquals(app.getString(R.string.text_purchase_not_completed),
            alert.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
        // The alert is removed and the dialog dismissed, and its absence is awaited, so the next
        // hideNumber() finds a new dialog rather than this one.
        activity.supportFragmentManager.beginTransaction().remove(alert).commitNow()
        (premium.childFragmentManager.findFragmentByTag("HideNumberDialog") as HideNumberDialog).dismiss()
        idleUntil { premium.childFragmentManager.findFragmentByTag("HideNumberDialog") == null }

        // With a hide_number purchase recorded, the reopened dialog reports the number hidden and
        // drops the subscribe button.
        BillingClient.recordPurchase(app, "hide_number")
        dialog = hideNumber()
        assertEquals(app.getString(R.string.text_number_hidden), dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnSubscribe).visibility)
    }

    @Test
    fun dialSettingsDialerModeOpensHomeOnTheCallLog() {
        val settings = launch(DialSettingsActivity::class.java)
        // Toggling the dialer switch stores dialer mode, after which home opens on the
        // DialerFragment.
        settings.findViewById<SwitchButton>(R.id.switchButtonDialer).toggle()
        idleUntil { pref.isOpenAppInDialerMode }
        assertTrue(pref.isOpenAppInDialerMode)
        assertTrue(home().tab() is DialerFragment)
    }

    @Test
    fun autoBlockSpamStaysOnAcrossReturnsOnceCallerIdIsEnabled() {
        // With the overlay allowed and the call-screening role held, caller ID counts as enabled,
        // so the spam switch is usable.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        pref.setAutoBlockSpam(true)
        val controller = Robolectric.buildActivity(DialSettingsActivity::class.java).setup()
        val spam = controller.get().findViewById<SwitchButton>(R.id.switchButtonBlockSpam)
        assertTrue(spam.isEnabled && spam.isChecked)
        // A full stop-and-return lifecycle round trip and two seconds of idling must leave both
        // the preference and the switch on.
        controller.pause().stop().restart().start().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(pref.isAutoBlockSpam && spam.isChecked)
        // With caller ID enabled, the enable panel and its button stay hidden.
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.lnEnableCallerID).visibility)
        assertFalse(controller.get().findViewById<View>(R.id.btnEnableCallerId).isShown)
    }

    @Test
    fun dialSettingsAsksForTheOverlayThenThePermissions() {
        val settings = launch(DialSettingsActivity::class.java)
        // In a fresh state without the overlay permission, the enable panel shows.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.lnEnableCallerID).visibility)
        settings.findViewById<View>(R.id.btnEnableCallerId).performClick()
        // The first tap asks for the overlay permission through a start for result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(settings).nextStartedActivityForResult.intent.action)
        // With the overlay allowed, the next step is the call-screening role.
        ShadowSettings.setCanDrawOverlays(true)
        settings.findViewById<View>(R.id.btnEnableCallerId).performClick()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(settings).nextStartedActivityForResult.intent.action)

        // The permissions step is next; its request must include READ_CALL_LOG.
        settings.findViewById<View>(R.id.btnEnablePermissions).also { assertTappable(it) }.performClick()
        val request = shadowOf(settings).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CALL_LOG in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A zero-filled result array reports every permission granted, since 0 is
        // PERMISSION_GRANTED.
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Once granted, the permissions panel and its button are hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.lnPermissions).visibility)
        assertFalse(settings.findViewById<View>(R.id.btnEnablePermissions).isShown)
    }
}
