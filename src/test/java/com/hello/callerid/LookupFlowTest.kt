/*
 * Follows a number or email from lookup to action. Searches run by national number in a chosen
 * country or by email. A result's actions sheet copies, calls and tags the number. The contact
 * details screen shows names, emails, links, business data and translations, and the call-history
 * screen is built from the device call log. The file also covers the quick-tagging sheet that
 * uploads chosen contacts, and saved search keywords. Device data comes from two ContentProviders
 * registered per test. Backend data is seeded on server before the screen under test is launched,
 * and signIn gives the app and the backend account the same token.
 */
package com.hello.callerid

import android.Manifest
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.widget.CheckBox
import com.hello.callerid.application.services.StatisticService
import com.hello.callerid.ui.tagging.QuickTaggingDialog
import com.hello.callerid.ui.tagging.items.ItemTagging
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.ui.contactCallHistory.ContactCallHistoryActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog
import com.hello.callerid.ui.contactDetails.dialogs.TranslateDialog
import com.hello.callerid.ui.contactDetails.items.ItemContactEmail
import com.hello.callerid.ui.contactDetails.items.ItemContactName
import com.hello.callerid.ui.contactDetails.items.ItemDetailsHeader
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.hello.callerid.ui.search.dialogs.action.items.ItemAction
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.ui.countries.CountriesActivity
import com.hello.callerid.ui.home.fragments.history.items.ItemHistoryLog
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.splash.SplashActivity
import com.hello.callerid.ui.searchKeywords.items.ItemKeyword
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookupFlowTest : FlowTest() {

    companion object {
        /**
         * Holds the rows for CallLogProvider, each laid out as number, name, call type, date and
         * duration. Robolectric creates the provider itself, so shared state in the companion is
         * how the test hands it data.
         */
        var calls = listOf<Array<Any?>>()
    }

    /** Robolectric has no contacts: this one answers with three, a contact's numbers under "phones". */
    class ContactsProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers by path. A path containing "phones" gets (contact id, number) rows, and any
         * other path gets (contact id, name, third value) rows. Each array must match the
         * projection's column count, or MatrixCursor.addRow throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                if (uri.path!!.contains("phones")) {
                    // Contact 3 has the same number twice, once spaced and once bare; the
                    // quick-tagging test expects a single row for it.
                    listOf(arrayOf(1, "+20 100 111 2222"), arrayOf(2, "+20 100 333 4444"), arrayOf(3, "+966 50 123 4567"),
                        arrayOf(3, "+966501234567")).forEach { addRow(it) }
                } else {
                    // The quick-tagging test sets pref.lastModificationDate to 1000 and expects
                    // only the 5000 and 6000 contacts, not the 500 one.
                    listOf(arrayOf(1, "Sara", 5000L), arrayOf(2, "Old friend", 500L), arrayOf(3, "Omar", 6000L)).forEach { addRow(it) }
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @After
    fun clearConfig() = listOf("active_domain", "app_upload_statistics").forEach { System.clearProperty("remoteconfig.$it") }

    /**
     * The backend account and the app hold the same token-1, so the app's requests are accepted.
     */
    private fun signIn() {
        account("me@example.com", "secret1").token = "token-1"
        pref.userToken = "token-1"
    }

    /**
     * adapterItems are the model items, not views, so they can be read before the list is laid
     * out.
     */
    private fun items(list: RecyclerView?) = (list!!.adapter as FastItemAdapter<*>).adapterItems

    private fun SearchActivity.searchFor(text: String) {
        findViewById<EditText>(R.id.etSearch).setText(text)
        findViewById<View>(R.id.btnSearch).performClick()
    }

    /**
     * Returns null unless the empty-state title is shown. Waiting for != null therefore waits for
     * an empty result, and == null waits for its absence.
     */
    private fun SearchActivity.emptyTitle() =
        findViewById<TextView>(R.id.emptyStateTitleTextView)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun searchFindsNumbersAndEmailsInTheChosenCountry() {
        signIn()
        server.addContact("+20 100 123 4567", "EG", "Ahmed Ali")
        server.addEmail(server.addContact("+966 50 123 4567", "SA", "Omar"), "omar@example.com")
        // Built with a controller rather than launch so the activity can be cycled through its
        // lifecycle after the country changes.
        val controller = Robolectric.buildActivity(
            SearchActivity::class.java,
            SearchActivity.newIntentNumber("01001234567", "EG").setClass(app, SearchActivity::class.java)
        ).setup()
        val search = controller.get()
        val results = search.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(results).isNotEmpty() }
        // Read as an Egyptian national number, 01001234567 matches the contact stored as +20 100
        // 123 4567.
        assertEquals("Ahmed Ali", (items(results).single() as ItemHistoryLog).historyContact?.getUserName())

        // One digit off, the search finds nothing.
        search.searchFor("01001234568")
        idleUntil { search.emptyTitle() != null }
        assertEquals(app.getString(R.string.text_not_found), search.emptyTitle())

        // The same national number is looked up in the country picked from the flag.
        search.findViewById<View>(R.id.ivFlag).performClick()
        assertStarts(CountriesActivity::class.java)
        // Setting the country directly takes the place of a pick in CountriesActivity. The
        // lifecycle round trip lets the activity take it up when resumed.
        pref.currentCountry = "SA"
        controller.pause().stop().restart().start().resume()
        // Read in SA, 0501234567 matches +966 50 123 4567.
        search.searchFor("0501234567")
        idleUntil { search.emptyTitle() == null && items(results).isNotEmpty() }
        assertEquals("Omar", (items(results).single() as ItemHistoryLog).historyContact?.getUserName())

        // Email lookup ignores case: upper-case input with EG still finds the SA contact stored
        // with a lower-case email.
        val byEmail = launch(SearchActivity::class.java, SearchActivity.newIntentEmail("OMAR@example.com", "EG"))
        val emailResults = byEmail.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(emailResults).isNotEmpty() }
        assertEquals("+966 50 123 4567", (items(emailResults).single() as ItemHistoryLog).historyContact?.international)
    }

    /** Lays the list out and clicks the view [id] (the row itself for null) of row [position]. */
    private fun RecyclerView.click(position: Int, id: Int? = null) {
        // Both specs 0 (UNSPECIFIED), then a 1000 by 4000 layout, so view holders exist for the
        // rows.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    private fun AppCompatActivity.actionsClosed() =
        idleUntil { supportFragmentManager.findFragmentByTag(ActionDialog.TAG) == null }

    private fun AppCompatActivity.actions(): ActionDialog {
        // Returns only once the dialog's view exists, so its rows can be read and clicked.
        idleUntil { supportFragmentManager.findFragmentByTag(ActionDialog.TAG)?.view != null }
        return supportFragmentManager.findFragmentByTag(ActionDialog.TAG) as ActionDialog
    }

    private fun ActionDialog.labels() =
        items(requireView().findViewById(R.id.rvActions)).map { getString((it as ItemAction).action) }

    @Test
    fun aResultsActionsCopyCallAndTagTheNumber() {
        signIn()
        server.addContact("+20 100 123 4567", "EG", "Ahmed Ali")
        val search = launch(SearchActivity::class.java, SearchActivity.newIntentNumber("01001234567", "EG"))
        val results = search.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(results).isNotEmpty() }

        results.click(0, R.id.btnMore)
        val copy = search.actions()
        // The order is fixed, and the clicks below rely on it: 0 call, 1 copy, 2 block, 3 tag, 4
        // call history.
        assertEquals(
            listOf(R.string.action_call, R.string.action_copy, R.string.action_block, R.string.action_tag, R.string.action_call_history)
                .map { app.getString(it) },
            copy.labels()
        )
        copy.requireView().findViewById<RecyclerView>(R.id.rvActions).click(1)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clipboard and pref.lastCopiedText both hold the number as displayed, spaces
        // included.
        assertEquals("+20 100 123 4567", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("+20 100 123 4567", pref.lastCopiedText)
        search.actionsClosed()

        results.click(0, R.id.btnMore)
        search.actions().requireView().findViewById<RecyclerView>(R.id.rvActions).click(0)
        val call = nextStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        // The number is percent-encoded in the URI: + as %2B and each space as %20.
        assertEquals("tel:%2B20%20100%20123%204567", call.data.toString())
        search.actionsClosed()

        // The tag is refused until it is a name, then reaches the backend.
        results.click(0, R.id.btnMore)
        val tag = search.actions()
        tag.requireView().findViewById<RecyclerView>(R.id.rvActions).click(3)
        // Tag opens AddNameOrEmailDialog inside the ActionDialog's child fragment manager.
        idleUntil { tag.childFragmentManager.findFragmentByTag(AddNameOrEmailDialog.TAG)?.view != null }
        val ask = tag.childFragmentManager.findFragmentByTag(AddNameOrEmailDialog.TAG)!!.requireView()
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty submit is refused with the invalid-name error.
        assertEquals(app.getString(R.string.error_invalid_name), ask.findViewById<EditText>(R.id.etNameOrEmail).error)
        ask.findViewById<EditText>(R.id.etNameOrEmail).setText("Mona Adel")
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        @Suppress("UNCHECKED_CAST")
        val names = server.contacts["201001234567"]!!["names"] as List<Map<String, Any>>
        idleUntil { names.size == 2 }
        assertEquals(listOf("Ahmed Ali", "Mona Adel"), names.map { it["name"] })
        search.actionsClosed()
        // Once the tag is sent, the actions sheet is gone.
        assertEquals(null, search.supportFragmentManager.findFragmentByTag(ActionDialog.TAG))
    }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        // 8000 pixels tall so all seven detail rows are bound.
        layout(0, 0, 1000, 8000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified T> AppCompatActivity.sheet(tag: String): View {
        // Waits for a fragment under tag that is a T and has a view; the as? T keeps any other
        // fragment under that tag from passing.
        idleUntil { (supportFragmentManager.findFragmentByTag(tag) as? T)?.let { (it as androidx.fragment.app.Fragment).view } != null }
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun contactDetailsShowWhatTheBackendKnowsTakeSuggestionsAndTranslate() {
        signIn()
        val known = server.addContact("+20 100 123 4567", "EG", "Ahmed Ali")
        server.addEmail(known, "ahmed@example.com")
        // spams_count, links and a user with a business status give the details screen its spam
        // line, social-account row and business card.
        known["spams_count"] = 3
        known["links"] = listOf(mapOf("link" to "https://facebook.com/ahmed", "slug" to "FACEBOOK"))
        known["user"] = mapOf("id" to 9, "business_status" to "accepted", "bio" to "Plumber in Cairo")
        // A translation exists only for the first name, so the second keeps its text after
        // translating.
        server.translations["Ahmed Ali"] = mapOf("ar" to "أحمد علي")
        val search = launch(SearchActivity::class.java, SearchActivity.newIntentNumber("01001234567", "EG"))
        val results = search.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(results).isNotEmpty() }
        // Tapping the row opens details; that intent is kept and launched below.
        results.click(0)
        val opened = nextStarted()
        assertEquals(ContactDetailsActivity::class.java.name, opened.component?.className)

        // Opened with what the search found, it shows what the backend knows now.
        server.addName(known, "Abu Omar")
        val details = launch(ContactDetailsActivity::class.java, opened)
        val rows = details.findViewById<RecyclerView>(R.id.rvContactDetails)
        idleUntil { items(rows).count { it is ItemContactName } == 2 }
        // The expected order is header, two names, one email, the add-email row, the social
        // account, then the business card.
        assertEquals(
            listOf("ItemDetailsHeader", "ItemContactName", "ItemContactName", "ItemContactEmail", "ItemAddEmail",
                "ItemSocialAccount", "ItemDetailsBusiness"),
            items(rows).map { it.javaClass.simpleName }
        )
        // spams_count 3 gives "Reported as spam by 3 people".
        assertEquals("Reported as spam by 3 people", rows.row(0).findViewById<TextView>(R.id.tvSpam).text.toString())
        assertEquals("Plumber in Cairo", rows.row(6).findViewById<TextView>(R.id.tvBio).text.toString())
        val card = rows.row(6).findViewById<View>(R.id.consExtendDetails)
        // The visibility is read first so the check holds whichever way the card started; the
        // header tap must flip it.
        val shown = card.visibility
        rows.row(6).findViewById<View>(R.id.cardHeader).performClick()
        assertEquals(if (shown == View.VISIBLE) View.GONE else View.VISIBLE, card.visibility)
        // A long press on a name row copies that name.
        rows.row(1).performLongClick()
        assertEquals("Ahmed Ali", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // The refresh must finish before the message button is used.
        idleUntil { !details.findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing }
        rows.click(0, R.id.btnMessage)
        assertEquals("smsto:%2B20%20100%20123%204567", nextStarted().data.toString())

        // An email is refused until it is one, then joins the contact.
        rows.click(4, R.id.btnAddNewEmail)
        val ask = details.sheet<AddNameOrEmailDialog>(AddNameOrEmailDialog.TAG)
        ask.findViewById<EditText>(R.id.etNameOrEmail).setText("ahmed at work")
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        // Text without an email's form is refused with the invalid-email error.
        assertEquals(app.getString(R.string.error_invalid_email), ask.findViewById<EditText>(R.id.etNameOrEmail).error)
        ask.findViewById<EditText>(R.id.etNameOrEmail).setText("ahmed@work.com")
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        // The valid address joins the contact, making two email rows.
        idleUntil { items(rows).count { it is ItemContactEmail } == 2 }

        // The names are shown in the language picked.
        details.findViewById<View>(R.id.btnTranslate).performClick()
        // Index 1 of the language list is picked.
        details.sheet<TranslateDialog>(TranslateDialog.TAG).findViewById<RecyclerView>(R.id.rvLanguages).click(1)
        idleUntil { items(rows).any { (it as? ItemContactName)?.name?.name == "أحمد علي" } }
        assertEquals(listOf("أحمد علي", "Abu Omar"), items(rows).mapNotNull { (it as? ItemContactName)?.name?.name })

        // From the caller ID window the screen is alone: back goes home.
        val fromCallerId = launch(
            ContactDetailsActivity::class.java,
            ContactDetailsActivity.newIntent((items(rows)[0] as ItemDetailsHeader).contact!!, true)
        )
        // Opened with true, the screen has nothing beneath it, so back must start HomeActivity.
        fromCallerId.onBackPressed()
        assertStarts(HomeActivity::class.java)
    }

    /** Robolectric has no call log: this one answers with [calls]. */
    class CallLogProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { calls.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Today's date at the given hour, keeping the current minutes, seconds and milliseconds.
     */
    private fun at(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour) }.timeInMillis

    private fun ContactCallHistoryActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ContactCallHistoryActivity.share(id: Int) =
        (findViewById<View>(id).layoutParams as ConstraintLayout.LayoutParams).guidePercent

    @Test
    fun callHistoryCountsANumbersCallsByTypeAndTimeOfDay() {
        val ahmed = "+20 100 123 4567"
        // Five calls for one number in three spellings, plus one call from another number.
        calls = listOf(
            arrayOf(ahmed, "Ahmed", CallLog.Calls.INCOMING_TYPE, at(12), 60L),
            arrayOf("+201001234567", "Ahmed", CallLog.Calls.INCOMING_TYPE, at(23), 30L),
            arrayOf("01001234567", "Ahmed", CallLog.Calls.INCOMING_TYPE, at(22), 10L),
            arrayOf(ahmed, "Ahmed", CallLog.Calls.OUTGOING_TYPE, at(10), 120L),
            arrayOf(ahmed, "Ahmed", CallLog.Calls.MISSED_TYPE, at(2), 0L),
            arrayOf("+20 111 222 3333", "Omar", CallLog.Calls.INCOMING_TYPE, at(12), 5L)
        )
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        // SIM country eg lets the national spelling 01001234567 match the international number.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("eg")
        val denied = launch(ContactCallHistoryActivity::class.java, ContactCallHistoryActivity.newIntent(ahmed, "Ahmed"))
        // Without READ_CALL_LOG the screen shows its permission panel.
        assertTrue(denied.findViewById<View>(R.id.layoutPermissionRequired).isShown)

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val history = launch(ContactCallHistoryActivity::class.java, ContactCallHistoryActivity.newIntent(ahmed, "Ahmed"))
        // All three spellings match, and the other number's call is left out, giving 5 rows.
        assertEquals(5, items(history.findViewById(R.id.rvCallLog)).size)
        assertEquals(listOf("3", "1", "1", "0"),
            listOf(R.id.tvIncomingNumber, R.id.tvOutgoingNumber, R.id.tvMissedNumber, R.id.tvRejectedNumber).map { history.text(it) })
        // Incoming at 12 is day, and at 22 and 23 it is night: 1/3 shows as 33% and 2/3 as 66%, so
        // shares are cut off, not rounded. Outgoing at 10 is all day, and missed at 2 is all
        // night.
        assertEquals(listOf("33%", "66%", "100%", "0%", "0%", "100%"),
            listOf(R.id.tvIncomingDayPercentage, R.id.tvIncomingNightPercentage, R.id.tvOutGoingDayPercentage,
                R.id.tvOutGoingNightPercentage, R.id.tvMissedDayPercentage, R.id.tvMissedNightPercentage).map { history.text(it) })
        // The first three guidelines match the day shares of incoming, outgoing and missed: 0.33,
        // 1 and 0.
        assertEquals(listOf(0.33f, 1f, 0f, 0.5f), listOf(R.id.guideline1, R.id.guideline2, R.id.guideline3, R.id.guideline4).map { history.share(it) })
        assertEquals(app.getString(R.string.text_total_calls, "5"), history.text(R.id.tvTotalCalls))
        // 60 + 30 + 10 + 120 + 0 = 220 s = 00:03:40. Incoming is 60 + 30 + 10 = 100 s = 00:01:40,
        // and outgoing is 120 s = 00:02:00.
        assertEquals(listOf("00:03:40", "00:01:40", "00:02:00"),
            listOf(R.id.tvTotalDuration, R.id.tvTotalDurationInComing, R.id.tvTotalDurationOutGoing).map { history.text(it) })

        // Its actions do not offer the screen they are opened from.
        history.findViewById<View>(R.id.btnOptions).performClick()
        // Opened from the history screen, the actions leave out the call-history entry.
        assertFalse(app.getString(R.string.action_call_history) in history.actions().labels())

        // A found contact's history is titled with the name it was opened with.
        server.addContact(ahmed, "EG", "Ahmed Ali", "Abu Omar")
        // The server map goes through JSON into a ContactSearch, the same shape the app parses
        // from the backend.
        val contact = Gson().fromJson(Gson().toJson(server.contacts["201001234567"]), ContactSearch::class.java)
        val forContact = launch(ContactCallHistoryActivity::class.java, ContactCallHistoryActivity.newIntent(contact, 1))
        // Opened with 1, the title is the second name added; calls are still matched by number, so
        // the count stays 5.
        assertEquals("Abu Omar", forContact.text(R.id.tvTitle))
        assertEquals(5, items(forContact.findViewById(R.id.rvCallLog)).size)

        // Opened with true, the screen lists the whole log, all six calls, under the call-log
        // title.
        val all = launch(ContactCallHistoryActivity::class.java, ContactCallHistoryActivity.newIntent(true))
        assertEquals(app.getString(R.string.text_call_log), all.text(R.id.tvTitle))
        assertEquals(6, items(all.findViewById(R.id.rvCallLog)).size)
    }

    @Test
    fun homeOpensQuickTaggingWhenTheBackendWantsStatisticsAndSendsTheChosenNumbers() {
        signIn()
        // Remote config points at the app's own API URL and asks for a statistics upload.
        System.setProperty("remoteconfig.active_domain", pref.baseApiUrl)
        System.setProperty("remoteconfig.app_upload_statistics", "true")
        // Contacts stamped after 1000 count as changed since the last upload.
        pref.lastModificationDate = 1000L
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Not a first launch, and the permission prompt time is set to now.
        pref.setFirstTimeOpenApp(false)
        pref.lastTimeAskForThePermissions = System.currentTimeMillis()
        launch(SplashActivity::class.java)
        // Splash runs first, and the activity it starts is launched as home.
        val host = launch(HomeActivity::class.java, nextStarted())
        val sheet = host.sheet<QuickTaggingDialog>(QuickTaggingDialog.TAG)
        val list = sheet.findViewById<RecyclerView>(R.id.rvContacts)
        // Two rows: the 500 contact is older than 1000, and the two spellings of the 6000
        // contact's number give one row.
        idleUntil { items(list).size == 2 }
        // Contacts changed since the last upload, one row a number; every one chosen at first.
        assertEquals(listOf("Sara" to "+20 100 111 2222", "Omar" to "+966 50 123 4567"),
            items(list).map { (it as ItemTagging).name to it.number })
        // Tapping the first row unchecks it.
        list.click(0)
        assertFalse(list.row(0).findViewById<CheckBox>(R.id.checkTag).isChecked)

        sheet.findViewById<View>(R.id.btnContinue).performClick()
        val upload = shadowOf(app).nextStartedService
        // Continue starts StatisticService. The test builds the service from that very intent and
        // delivers it with start id 1.
        Robolectric.buildService(StatisticService::class.java, upload).create().startCommand(0, 1)
        // The upload counts as done once the stored date moves past 1000.
        idleUntil { pref.lastModificationDate > 1000L }
        // Only the still-checked contact is sent.
        assertEquals(listOf(mapOf("name" to "Omar", "number" to "+966 50 123 4567")), server.statistics)
        @Suppress("UNCHECKED_CAST")
        assertEquals("Omar", (server.contacts["966501234567"]!!["names"] as List<Map<String, Any>>)[0]["name"])

        // With the switch off, home opens no sheet, though contacts changed.
        System.setProperty("remoteconfig.app_upload_statistics", "false")
        // Resetting the date to 1000 makes the contacts count as changed again, so only the switch
        // can keep the sheet away.
        pref.lastModificationDate = 1000L
        val again = launch(HomeActivity::class.java)
        // Home's fetch has applied the false value once pref.uploadStatistics turns off.
        idleUntil { !pref.uploadStatistics }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(QuickTaggingDialog.TAG))

        // Told by the remote config not to upload, nothing leaves the device.
        Robolectric.buildService(StatisticService::class.java, upload).create().startCommand(0, 2)
        // One real second is waited, since the check is on what the service does not do.
        val end = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > end }
        // Still one upload entry, and the date is unchanged.
        assertEquals(1, server.statistics.size)
        assertEquals(1000L, pref.lastModificationDate)
    }

    @Test
    fun anInvalidNumberIsRefusedAndPastSearchesComeBackAsKeywords() {
        signIn()
        val search = launch(SearchActivity::class.java, SearchActivity.newIntentNumber("12", "EG"))
        // 12 is refused in a dialog before any search, and nothing is saved to the keywords.
        assertEquals(app.getString(R.string.error_invalid_phone_number), dialogMessage(search))
        assertEquals("", pref.searchKeywords)

        // A valid number with no backend match ends in the empty state but is kept as a keyword.
        search.searchFor("01001234567")
        idleUntil { search.emptyTitle() != null }
        // Opened without an intent, SearchActivity lists the saved keywords in rvSearch.
        val again = launch(SearchActivity::class.java)
        val keywords = items(again.findViewById(R.id.rvSearch))
        assertEquals(listOf("01001234567"), keywords.map { (it as ItemKeyword).keyword })

        // A keyword runs its search again.
        again.findViewById<RecyclerView>(R.id.rvSearch).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a keyword puts it back in the field and runs the search again, ending in the
        // same empty state.
        idleUntil { again.emptyTitle() != null }
        assertEquals("01001234567", again.findViewById<EditText>(R.id.etSearch).text.toString())
    }
}
