/*
 * Exercises blocking and unblocking numbers from the home blocked tab, the FAB menu, search
 * results and contact details, for a new signed-in user whose SIM country is Egypt. Each test
 * seeds the box with storeBlocked, drives the screens, and compares the stored name and phone
 * pairs in order. It also checks the rows, the empty view, the dialog errors and the toasts. The
 * helpers force RecyclerView layout, wait for dialogs by tag, and check an action's label before
 * clicking it, so a reordered action list fails on its name.
 */
package com.hello.callerid

import android.content.Intent
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.hideNumber.HideNumberDialog
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.home.fragments.blocked.ContactsDialog
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Blocked numbers, kept in a stand-in box (see ListBoxStore): the real store is never opened. */
@RunWith(RobolectricTestRunner::class)
class BlockedNumbersTest : FlowTest() {

    /** Robolectric has no contacts provider: this one holds Omar with two numbers. */
    class ContactsProvider : ContentProvider() {
        /**
         * Returning true marks the provider as ready when Robolectric sets it up.
         */
        override fun onCreate() = true
        /**
         * Selection and sort are ignored. Rows are filled by position, so they must match the
         * app's projection in size, or addRow throws. A path starting with /contacts returns the
         * one contact, and any other path returns the contact's two numbers.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                if (uri.path!!.startsWith("/contacts")) addRow(arrayOf(1, "Omar Khaled", 0L))
                else {
                    addRow(arrayOf(1, "+201011112222"))
                    addRow(arrayOf(1, "+201033334444"))
                }
            }
        /**
         * No writes are supported: inserts give null, and updates and deletes report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun signIn() {
        signInNewUser()
        // With the SIM country set to eg, local input is stored in international form. For
        // example, 010 1111 2222 is stored as +20 10 11112222.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("eg")
    }

    /** Broadcasts still pending reach the blocked tab now, while the stand-in box is in place. */
    @After
    fun clearConfig() {
        shadowOf(Looper.getMainLooper()).idle()
        // The property is cleared so it does not carry into the next test.
        System.clearProperty("remoteconfig.active_domain")
    }

    /**
     * Reads every stored BlockedContact as a name and phone pair, in the box's order, for exact
     * list comparisons.
     */
    private fun stored() = app.boxStore.boxFor(BlockedContact::class.java).all.map { it.name to it.phone }

    private fun blockedTab(): Pair<HomeActivity, Fragment> {
        val home = home()
        // The fragment shown for index 3 is used as the blocked tab.
        return home to home.show(3)
    }

    private fun RecyclerView.row(position: Int): View {
        // Forces a measure and layout pass, so view holders exist for the position. A position
        // that was not laid out gives null, and the !! then fails the test.
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Fragment.rows(count: Int) = requireView().findViewById<RecyclerView>(R.id.rvBlockedContacts).also {
        // Waits for the adapter to reach the count, then asserts it, so a wrong count fails with
        // both numbers.
        idleUntil { it.adapter!!.itemCount == count }
        assertEquals(count, it.adapter!!.itemCount)
    }

    private fun Fragment.emptyShown() = requireView().findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE

    /** Clicks action [position], named [label], of the ActionDialog this manager shows. */
    private fun FragmentManager.act(position: Int, label: Int) {
        // Waits until the dialog's view exists, because the dialog is shown asynchronously after
        // the click.
        idleUntil { findFragmentByTag(ActionDialog.TAG)?.view != null }
        val actions = findFragmentByTag(ActionDialog.TAG)!!.requireView().findViewById<RecyclerView>(R.id.rvActions).row(position)
        // The label is checked before clicking, so a change in action order fails here instead of
        // running the wrong action.
        assertEquals(app.getString(label), actions.findViewById<TextView>(R.id.tvActionName).text.toString())
        actions.performClick()
    }

    /** Fills the block-number dialog the app opened and presses Block; gives the dialog's view. */
    private fun HomeActivity.block(phone: String?, name: String?): View {
        // The dialog must be resumed before its fields are filled.
        idleUntil { supportFragmentManager.findFragmentByTag("HideNumberDialog")?.isResumed == true }
        val dialog = supportFragmentManager.findFragmentByTag("HideNumberDialog") as HideNumberDialog
        // A null argument leaves the field as it is, for example a number filled in from a picked
        // contact or a name typed earlier.
        phone?.let { dialog.requireView().findViewById<EditText>(R.id.etPhone).setText(it) }
        name?.let { dialog.requireView().findViewById<EditText>(R.id.etName).setText(it) }
        dialog.requireView().findViewById<View>(R.id.btnBlock).performClick()
        // The view is returned so the caller can check field errors or disabled state after
        // pressing Block.
        return dialog.requireView()
    }

    private fun Fragment.fab(title: Int) {
        val menu = requireView().findViewById<ViewGroup>(R.id.fabMenu)
        menu.getChildAt(1).performClick() // the main button opens the mini buttons
        val found = ArrayList<View>()
        // Finds the mini button whose content description equals the title. single() fails if
        // there is none or more than one.
        menu.findViewsWithText(found, app.getString(title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
    }

    @Test
    fun blockedTabListsTheStoredNumbersAndUnblocksFromARowsActions() {
        storeBlocked("Omar Khaled" to "+20 10 11112222", "Mona Adel" to "+20 10 33334444")
        val (_, tab) = blockedTab()
        val row = tab.rows(2).row(0)
        assertEquals("Omar Khaled", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("+20 10 11112222", row.findViewById<TextView>(R.id.tvNumber).text.toString())
        assertFalse(tab.emptyShown())

        // Tapping the row opens its actions, and action 2 must be the unblock label.
        row.findViewById<View>(R.id.consCallLogItemContainer).performClick()
        tab.childFragmentManager.act(2, R.string.unblock_the_number)
        assertEquals(listOf("Mona Adel" to "+20 10 33334444"), stored())
        // The list shows just the row that is left.
        val left = tab.rows(1)
        assertEquals("Mona Adel", left.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Waits for the old ActionDialog to be dismissed, so the next lookup by tag does not find
        // it.
        idleUntil { tab.childFragmentManager.findFragmentByTag(ActionDialog.TAG) == null }
        left.row(0).findViewById<View>(R.id.consCallLogItemContainer).performClick()
        tab.childFragmentManager.act(2, R.string.unblock_the_number)
        assertEquals(emptyList<Pair<String, String>>(), stored())
        tab.rows(0)
        assertTrue(tab.emptyShown())
    }

    @Test
    fun aTypedNumberAndADeviceContactAreBlockedFromTheFabMenu() {
        storeBlocked()
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        val (home, tab) = blockedTab()
        tab.rows(0)
        assertTrue(tab.emptyShown())

        tab.fab(R.string.title_block_number)
        // Invalid input sets the phone field's error and keeps the dialog open.
        val typed = home.block("not a number", "Omar")
        assertEquals(app.getString(R.string.error_invalid_phone_number), typed.findViewById<EditText>(R.id.etPhone).error)
        // The second press reuses the open dialog, so the name Omar typed before is stored with
        // the parsed number.
        home.block("010 1111 2222", null)
        assertEquals(listOf("Omar" to "+20 10 11112222"), stored())
        tab.rows(1)
        assertFalse(tab.emptyShown())

        // The contacts are asked for first; the picked number comes in international form.
        tab.fab(R.string.title_block_contact)
        // The contact action asks for READ_CONTACTS first.
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CONTACTS in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The permissions are granted and the result is delivered with zeros, which equal
        // PERMISSION_GRANTED for every permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idleUntil { (tab.childFragmentManager.findFragmentByTag(ContactsDialog.TAG) as? ContactsDialog)?.isResumed == true }
        val contacts = tab.childFragmentManager.findFragmentByTag(ContactsDialog.TAG)!!.requireView()
        idleUntil { contacts.findViewById<RecyclerView>(R.id.rvContacts).adapter!!.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTappable(contacts.findViewById<RecyclerView>(R.id.rvContacts).getChildAt(1))
        // Row 1 is the provider's second number, +201033334444. It is stored under Omar Khaled as
        // +20 10 33334444, and the dialog shows the phone field disabled.
        contacts.findViewById<RecyclerView>(R.id.rvContacts).row(1).performClick()
        assertFalse(home.block(null, null).findViewById<EditText>(R.id.etPhone).isEnabled)
        assertEquals(listOf("Omar" to "+20 10 11112222", "Omar Khaled" to "+20 10 33334444"), stored())
        tab.rows(2)
    }

    private fun searchResults(): Pair<SearchActivity, RecyclerView> {
        // The server knows this number, so searching for the local 01001234567 with EG returns
        // Ahmed Ali.
        server.addContact("+20 100 123 4567", "EG", "Ahmed Ali")
        val search = launch(SearchActivity::class.java, SearchActivity.newIntentNumber("01001234567", "EG"))
        val results = search.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { results.adapter!!.itemCount > 0 }
        return search to results
    }

    @Test
    fun aSearchResultsActionsBlockTheNumber() {
        storeBlocked()
        val (search, results) = searchResults()
        results.row(0).findViewById<View>(R.id.btnMore).performClick()
        search.supportFragmentManager.act(2, R.string.action_block)
        // Blocking from search stores +20 10 01234567 and shows the text_blocked toast.
        assertEquals(listOf("Ahmed Ali" to "+20 10 01234567"), stored())
        assertEquals(app.getString(R.string.text_blocked), ShadowToast.getTextOfLatestToast())
        // Blocked now, its actions offer to unblock it.
        idleUntil { search.supportFragmentManager.findFragmentByTag(ActionDialog.TAG) == null }
        results.row(0).findViewById<View>(R.id.btnMore).performClick()
        search.supportFragmentManager.act(2, R.string.unblock_the_number)
        assertEquals(emptyList<Pair<String, String>>(), stored())
    }

    @Test
    fun contactDetailsBlockTheNumberAndThenOfferNoBlock() {
        storeBlocked()
        val (_, results) = searchResults()
        results.row(0).performClick()
        // Clicking the result starts contact details, and the test launches it with the started
        // intent.
        val details = launch(ContactDetailsActivity::class.java, nextStarted())
        val rows = details.findViewById<RecyclerView>(R.id.rvContactDetails)
        rows.row(0).findViewById<View>(R.id.btnBlock).performClick()
        // Blocking from contact details stores the number as +20 100 123 4567, and the block
        // button is then hidden.
        assertEquals(listOf("Ahmed Ali" to "+20 100 123 4567"), stored())
        assertEquals(View.GONE, rows.row(0).findViewById<View>(R.id.btnBlock).visibility)
        // Opened again, the stored number offers no block either.
        val again = launch(ContactDetailsActivity::class.java, Intent(details.intent))
        assertEquals(View.GONE, again.findViewById<RecyclerView>(R.id.rvContactDetails).row(0).findViewById<View>(R.id.btnBlock).visibility)
        // Its actions offer to unblock it.
        again.findViewById<RecyclerView>(R.id.rvContactDetails).row(0).findViewById<View>(R.id.btnMore).performClick()
        again.supportFragmentManager.act(2, R.string.unblock_the_number)
        assertEquals(emptyList<Pair<String, String>>(), stored())
    }
}
