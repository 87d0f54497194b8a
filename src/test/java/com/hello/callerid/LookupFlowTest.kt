package com.hello.callerid

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.hello.callerid.ui.search.dialogs.action.items.ItemAction
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.ui.countries.CountriesActivity
import com.hello.callerid.ui.home.fragments.history.items.ItemHistoryLog
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.searchKeywords.items.ItemKeyword
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookupFlowTest : FlowTest() {

    private fun signIn() {
        account("me@example.com", "secret1").token = "token-1"
        pref.userToken = "token-1"
    }

    private fun items(list: RecyclerView) = (list.adapter as FastItemAdapter<*>).adapterItems

    private fun SearchActivity.searchFor(text: String) {
        findViewById<EditText>(R.id.etSearch).setText(text)
        findViewById<View>(R.id.btnSearch).performClick()
    }

    private fun SearchActivity.emptyTitle() =
        findViewById<TextView>(R.id.emptyStateTitleTextView)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun searchFindsNumbersAndEmailsInTheChosenCountry() {
        signIn()
        server.addContact("+20 100 123 4567", "EG", "Ahmed Ali")
        server.addEmail(server.addContact("+966 50 123 4567", "SA", "Omar"), "omar@example.com")
        val controller = Robolectric.buildActivity(
            SearchActivity::class.java,
            SearchActivity.newIntentNumber("01001234567", "EG").setClass(app, SearchActivity::class.java)
        ).setup()
        val search = controller.get()
        val results = search.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(results).isNotEmpty() }
        assertEquals("Ahmed Ali", (items(results).single() as ItemHistoryLog).historyContact?.getUserName())

        search.searchFor("01001234568")
        idleUntil { search.emptyTitle() != null }
        assertEquals(app.getString(R.string.text_not_found), search.emptyTitle())

        // The same national number is looked up in the country picked from the flag.
        search.findViewById<View>(R.id.ivFlag).performClick()
        assertStarts(CountriesActivity::class.java)
        pref.currentCountry = "SA"
        controller.pause().stop().restart().start().resume()
        search.searchFor("0501234567")
        idleUntil { search.emptyTitle() == null && items(results).isNotEmpty() }
        assertEquals("Omar", (items(results).single() as ItemHistoryLog).historyContact?.getUserName())

        val byEmail = launch(SearchActivity::class.java, SearchActivity.newIntentEmail("OMAR@example.com", "EG"))
        val emailResults = byEmail.findViewById<RecyclerView>(R.id.rvSearch)
        idleUntil { items(emailResults).isNotEmpty() }
        assertEquals("+966 50 123 4567", (items(emailResults).single() as ItemHistoryLog).historyContact?.international)
    }

    /** Lays the list out and clicks the view [id] (the row itself for null) of row [position]. */
    private fun RecyclerView.click(position: Int, id: Int? = null) {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    private fun AppCompatActivity.actionsClosed() =
        idleUntil { supportFragmentManager.findFragmentByTag(ActionDialog.TAG) == null }

    private fun AppCompatActivity.actions(): ActionDialog {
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
        assertEquals(
            listOf(R.string.action_call, R.string.action_copy, R.string.action_block, R.string.action_tag).map { app.getString(it) },
            copy.labels()
        )
        copy.requireView().findViewById<RecyclerView>(R.id.rvActions).click(1)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("+20 100 123 4567", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("+20 100 123 4567", pref.lastCopiedText)
        search.actionsClosed()

        results.click(0, R.id.btnMore)
        search.actions().requireView().findViewById<RecyclerView>(R.id.rvActions).click(0)
        val call = nextStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:%2B20%20100%20123%204567", call.data.toString())
        search.actionsClosed()

        // The tag is refused until it is a name, then reaches the backend.
        results.click(0, R.id.btnMore)
        val tag = search.actions()
        tag.requireView().findViewById<RecyclerView>(R.id.rvActions).click(3)
        idleUntil { tag.childFragmentManager.findFragmentByTag(AddNameOrEmailDialog.TAG)?.view != null }
        val ask = tag.childFragmentManager.findFragmentByTag(AddNameOrEmailDialog.TAG)!!.requireView()
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.error_invalid_name), ask.findViewById<EditText>(R.id.etNameOrEmail).error)
        ask.findViewById<EditText>(R.id.etNameOrEmail).setText("Mona Adel")
        ask.findViewById<View>(R.id.btnSubmit).performClick()
        @Suppress("UNCHECKED_CAST")
        val names = server.contacts["201001234567"]!!["names"] as List<Map<String, Any>>
        idleUntil { names.size == 2 }
        assertEquals(listOf("Ahmed Ali", "Mona Adel"), names.map { it["name"] })
        search.actionsClosed()
        assertEquals(null, search.supportFragmentManager.findFragmentByTag(ActionDialog.TAG))
    }

    @Test
    fun aNumberFromTheBlockedListIsOfferedToUnblock() {
        val host = launch(SearchActivity::class.java)
        ActionDialog.newInstance("+20 100 123 4567", "Ahmed", position = 4)
            .setActionData(object : ActionDialog.UpdateContactDetailsListener {}, ActionDialog.TYPE_BLOCKED)
            .show(host.supportFragmentManager.beginTransaction(), ActionDialog.TAG)
        assertEquals(app.getString(R.string.unblock_the_number), host.actions().labels()[2])
    }

    @Test
    fun anInvalidNumberIsRefusedAndPastSearchesComeBackAsKeywords() {
        signIn()
        val search = launch(SearchActivity::class.java, SearchActivity.newIntentNumber("12", "EG"))
        assertEquals(app.getString(R.string.error_invalid_phone_number), dialogMessage(search))
        assertEquals("", pref.searchKeywords)

        search.searchFor("01001234567")
        idleUntil { search.emptyTitle() != null }
        val again = launch(SearchActivity::class.java)
        val keywords = items(again.findViewById(R.id.rvSearch))
        assertEquals(listOf("01001234567"), keywords.map { (it as ItemKeyword).keyword })

        // A keyword runs its search again.
        again.findViewById<RecyclerView>(R.id.rvSearch).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { again.emptyTitle() != null }
        assertEquals("01001234567", again.findViewById<EditText>(R.id.etSearch).text.toString())
    }
}
