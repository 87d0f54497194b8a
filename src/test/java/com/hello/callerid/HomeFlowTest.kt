/*
 * Drives the home screen end to end under Robolectric: the tab host, the launch offer and its
 * countdown banner, remote config switching the offer off, and the call-log tab reloading when a
 * call ends. Each test signs a new user in first and clears the remote-config system properties
 * afterwards. The call log comes from CallsProvider, registered under the call-log authority
 * before home is built. Granting or withholding READ_CALL_LOG picks whether the call-log tab shows
 * its list or its permission panel. Lists are measured and laid out by hand so row view holders
 * exist before rows are clicked.
 */
package com.hello.callerid

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.ui.contactCallHistory.ContactCallHistoryActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.home.fragments.dialer.DialerFragment
import com.hello.callerid.ui.home.fragments.dialer.items.ItemCallLog
import com.hello.callerid.ui.home.fragments.dialer.items.ItemEnableCallerId
import com.hello.callerid.ui.home.fragments.premium.PremiumFragment
import com.hello.callerid.ui.home.fragments.search.SearchHomeFragment
import com.hello.callerid.ui.offer.OfferActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.FastAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFlowTest : FlowTest() {

    /** Robolectric has no call-log provider: this one holds 45 calls, newest first. */
    class CallsProvider : ContentProvider() {
        /** The call that ended last, listed first. */
        var ended: String? = null
        override fun onCreate() = true
        /**
         * Every query returns the same rows whatever the selection, arguments or sort order. Each
         * row array must therefore line up with the projection the app asks for: number, a null
         * second column, call type, date and duration. MatrixCursor.addRow throws when an array's
         * length differs from the column count.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // The ended call gets date 46, one above the newest listed call (45), so it comes
                // first.
                ended?.let { addRow(arrayOf(it, null, CallLog.Calls.INCOMING_TYPE, 46L, 5L)) }
                // i runs 0 to 44 with date 45 - i; for example, i = 7 gives "+201000000007" dated
                // 38, so the list is already newest first.
                for (i in 0 until 45) addRow(arrayOf("+2010000000%02d".format(i), null, CallLog.Calls.INCOMING_TYPE, 45L - i, 5L))
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are not stored; only the ended field changes what later queries return.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A user who signed up today and is signed in; remote config points at the stand-in. */
    @Before
    fun signIn() {
        signInNewUser()
    }

    @After
    fun clearConfig() {
        // System properties are shared by the whole JVM, so values set by one test would otherwise
        // reach later tests in the same process.
        System.clearProperty("remoteconfig.active_domain")
        System.clearProperty("remoteconfig.launch_premium")
    }

    /**
     * Uses an exact 1000-pixel width and the given height. The default 100,000 is tall enough to
     * bind a view holder for every row. A short height such as 500 binds only a few rows, so a
     * scroll can reach the end of the list.
     */
    private fun RecyclerView.laidOut(height: Int = 100_000) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, height)
    }

    @Test
    fun homeHostsTheTabsRunsTheLaunchOfferAndFollowsRemoteConfig() {
        // Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000, the length of the
        // launch-offer window.
        pref.setLaunchPremium(3L * 24 * 60 * 60 * 1000)
        // Read by home's remote config fetch; -1 is the value later expected in pref.launchPremium
        // once the offer is off.
        System.setProperty("remoteconfig.launch_premium", "-1")
        // The provider instance is kept so endCall can set its ended field later.
        val calls = Robolectric.setupContentProvider(CallsProvider::class.java, CallLog.AUTHORITY)
        // Granted before home is built so the call-log tab loads rows instead of its permission
        // panel.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get().also { idleUntil { it.tab() != null } }
        // Both the property and the function form must report home as active.
        assertTrue(HomeActivity.isActive && HomeActivity.isActive())
        val tabs = home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Search", "History", "Call log", "Blocked", "Premium", "Settings"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(home.tab() is SearchHomeFragment)

        // The launch offer (3 days from sign-up) opens on launch, and the banner counts down.
        val offer = nextStarted()
        assertEquals(OfferActivity::class.java.name, offer.component?.className)
        assertTrue(offer.getLongExtra("bundle_ends_at", 0) > System.currentTimeMillis())
        idleUntil { home.findViewById<TextView>(R.id.tvOfferCountdown).text.isNotEmpty() }
        // Just under three days remain, so the banner counts 2 whole days.
        assertTrue(home.findViewById<TextView>(R.id.tvOfferCountdown).text.startsWith("Launch offer: 2 days"))
        home.findViewById<View>(R.id.lnOffer).performClick()
        assertStarts(OfferActivity::class.java)

        // Home's own remote config fetch turns the offer off: the banner goes.
        idleUntil { home.findViewById<View>(R.id.lnOffer).visibility == View.GONE }
        // The fetched -1 replaces the three-day window stored at the start.
        assertEquals(-1L, pref.launchPremium)
        assertEquals(View.GONE, home.findViewById<View>(R.id.lnOffer).visibility)

        // Index 4 is Premium in the tab order asserted above. Starting away from the call log
        // shows that the later switch to it comes from the ended call.
        home.show(4)
        assertTrue(home.tab() is PremiumFragment)
        // A call that ends while home is in the background, then one while the call log shows:
        // each time home shows the call log with the new call on top.
        fun firstCall() = ((home.tab()?.view?.findViewById<RecyclerView>(R.id.rvCallLog)?.adapter as FastAdapter<*>?)
            ?.getItem(1) as ItemCallLog?)?.logObject?.number
        // ended is set before the broadcast so the reload it triggers reads the new row. Idling
        // the main looper lets the receiver and its work run before the next check.
        fun endCall(number: String) {
            calls.ended = number
            LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(DialerFragment.END_CALL_ACTION))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Home is stopped so the first call ends while it is in the background.
        controller.pause().stop()
        endCall("+201099999991")
        controller.restart().resume()
        // firstCall reads position 1 because position 0 holds the caller-ID card. It yields null
        // while the shown tab has no rvCallLog.
        idleUntil { firstCall() == "+201099999991" }
        assertEquals("+201099999991", firstCall())
        // On return, the dialer is the shown and resumed tab, and the tab strip selects
        // TAB_CALL_LOG.
        assertTrue(home.tab() is DialerFragment && home.tab()!!.isResumed)
        assertEquals(HomeActivity.TAB_CALL_LOG, tabs.selectedTabPosition)
        // The second call ends while the call log is already shown, so the list must reload in
        // place.
        endCall("+201099999992")
        idleUntil { firstCall() == "+201099999992" }
        assertEquals("+201099999992", firstCall())
        home.finish()
    }

    @Test
    fun noOfferWithoutLaunchPremium() {
        val home = home()
        // Three seconds of main-looper time give any banner or offer the chance to appear before
        // the test checks that none did.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(View.GONE, home.findViewById<View>(R.id.lnOffer).visibility)
        // A null result means no activity start was queued.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun callLogComesPageByPageWithTheCallerIdCardAndRowActions() {
        Robolectric.setupContentProvider(CallsProvider::class.java, CallLog.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val home = home()
        val dialer = home.show(HomeActivity.TAB_CALL_LOG)
        val list = dialer.requireView().findViewById<RecyclerView>(R.id.rvCallLog)
        val adapter = list.adapter as FastAdapter<*>
        assertTrue(adapter.getItem(0) is ItemEnableCallerId)
        // Position 0 is the caller-ID card, so 21 items are the card plus a first page of 20
        // calls.
        assertEquals(21, adapter.itemCount)
        // Scrolling to the end appends the next pages; no call is skipped at a page boundary.
        repeat(5) {
            // Each pass lays the list out 500 pixels tall and scrolls far past its end, so the
            // next page gets loaded. Beyond the first 20, the 45 calls need at least two more
            // loads, and five passes leave room to spare.
            list.laidOut(500)
            list.scrollBy(0, 1_000_000)
            // The condition is always true; the call is made for the idling it does.
            idleUntil { true }
        }
        val numbers = (1 until adapter.itemCount).map { (adapter.getItem(it) as ItemCallLog).logObject!!.number }
        // The numbers must match the provider's order exactly, so a duplicate or a gap at a page
        // boundary fails here.
        assertEquals((0 until 45).map { "+2010000000%02d".format(it) }, numbers)

        // The list is laid out tall again so the first rows have view holders for the clicks
        // below.
        list.laidOut()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.consCallLogItemContainer).performClick()
        assertStarts(ContactCallHistoryActivity::class.java)
        // "More" on a row opens ActionDialog in the dialer's child fragment manager, not the
        // activity's.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btnMore).performClick()
        idleUntil { dialer.childFragmentManager.findFragmentByTag(ActionDialog.TAG) != null }
        assertNotNull(dialer.childFragmentManager.findFragmentByTag(ActionDialog.TAG))

        // The card asks for the overlay first.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnEnableCallerId).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().action)
    }

    @Test
    fun callLogWithoutPermissionShowsThePanelAndGrantLoadsIt() {
        Robolectric.setupContentProvider(CallsProvider::class.java, CallLog.AUTHORITY)
        val home = home()
        val dialer = home.show(HomeActivity.TAB_CALL_LOG)
        val view = dialer.requireView()
        // Without READ_CALL_LOG, the panel shows in place of the list.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutPermissionRequired).visibility)
        view.findViewById<View>(R.id.btnGrant).performClick()
        // This is the request made by btnGrant; it must include READ_CALL_LOG.
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CALL_LOG in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray(size) is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported granted.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        idleUntil { view.findViewById<RecyclerView>(R.id.rvCallLog).adapter!!.itemCount > 1 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.layoutPermissionRequired).visibility)
        // The grant gives the same first page as the granted case: the card plus 20 calls.
        assertEquals(21, view.findViewById<RecyclerView>(R.id.rvCallLog).adapter!!.itemCount)
    }
}
