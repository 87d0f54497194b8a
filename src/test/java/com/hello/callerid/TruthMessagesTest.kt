/*
 * Exercises the truth-message screens against the in-process backend. signIn logs in through the
 * app's own ServicesApi and stores the result in pref. The message helper writes rows straight
 * into the server's list. The tab, list and row helpers reach each fragment's RecyclerView and
 * wait for rows to be bound. Failures come from stopping the server, and restartBackend brings it
 * back and points pref at its address.
 */
package com.hello.callerid

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.application.extinsions.CONTACT_PERMISSION
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageDialog
import com.hello.callerid.ui.truth.TruthActivity
import com.hello.callerid.ui.truth.fragments.MessagesFragment
import com.hello.callerid.ui.truth.fragments.received.ReceivedMessagesFragment
import com.hello.callerid.ui.truth.fragments.sentMessages.SentMessagesFragment
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class TruthMessagesTest : FlowTest() {

    /** An account signed in through the backend, as the app stores it after a login. */
    private fun signIn(email: String): BackendServer.Account {
        // The account must exist on the backend with this password before the login call below can
        // succeed.
        val account = account(email, "secret1")
        // The request body is encrypted with AES256Cipher, as the app sends it, and blockingGet
        // waits for the result on the test thread.
        val login = GlobalContext.get().get<ServicesApi>()
            .loginByEmail(AES256Cipher.encryptRequest(mapOf("email" to email, "password" to "secret1"))).blockingGet()
        // Storing the user and token in pref leaves the app signed in for screens launched
        // afterwards.
        pref.userData = login.userData.user
        pref.userToken = login.userData.user.token
        return account
    }

    /**
     * Ids are the list's size plus one, so messages are numbered 1, 2, 3 in the order added;
     * unless told otherwise a message is unseen.
     */
    private fun message(from: Int, to: String, text: String, seen: Boolean = false) = server.truthMessages.add(
        mutableMapOf("id" to server.truthMessages.size + 1, "from" to from, "email" to to, "message" to text,
            "created_at" to "2026-12-01", "seen" to seen)
    )

    /**
     * Picks the first attached fragment of the reified type; first() throws if that tab isn't
     * added.
     */
    private inline fun <reified T : MessagesFragment> TruthActivity.tab(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    private val MessagesFragment.list: RecyclerView get() = binding.rvMessages

    private fun RecyclerView.row(position: Int): View {
        // A row only gets a view holder once laid out near the visible area, so the list is
        // scrolled there and run until it is bound.
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Text of the app's alert over [activity], once it shows. */
    private fun alertText(activity: TruthActivity): String? {
        idleUntil { activity.supportFragmentManager.findFragmentByTag(AlertDialog.TAG) != null }
        return activity.supportFragmentManager.findFragmentByTag(AlertDialog.TAG)?.view
            ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
    }

    private fun restartBackend() {
        // server.start() returns the base URL, which is saved so the app's calls reach the
        // restarted server.
        pref.baseApiUrl = server.start()
    }

    @Test
    fun receivedMessagesComePageByPageAndSentOnesShowWhenSeen() {
        val sara = signIn("sara@example.com")
        // Omar's name is set so the sent tab can show it for a recipient who has an account.
        val omar = account("omar@example.com", "secret2").apply { name = "Omar Said" }
        (1..13).forEach { message(omar.id, "sara@example.com", "Message $it") }
        message(sara.id, "omar@example.com", "Seen one", seen = true)
        message(sara.id, "nour@example.com", "Not seen yet")
        val truth = launch(TruthActivity::class.java)
        assertEquals(View.GONE, truth.binding.adviewContainer.visibility) // a free user: the ads manager hides it

        val received = truth.tab<ReceivedMessagesFragment>().list
        idleUntil { received.adapter!!.itemCount == 11 } // the receiving switch and the first page of 10
        // Row 0 is the switch and the newest message comes first, so Message 13, added last, is in
        // row 1.
        assertEquals("Message 13", received.row(1).findViewById<TextView>(R.id.tvMessage).text.toString())
        // Reaching the last loaded row asks for the next page: the remaining 3 messages make 1 +
        // 13 = 14 items.
        received.scrollToPosition(10)
        idleUntil { received.adapter!!.itemCount == 14 }
        assertEquals(14, received.adapter!!.itemCount)
        // Loading them marks every one of Sara's received messages as seen on the server.
        assertTrue(server.truthMessages.filter { it["email"] == "sara@example.com" }.all { it["seen"] == true })

        val sent = truth.tab<SentMessagesFragment>()
        // Sara sent two: the unseen one to nour, added later, comes first and shows the address;
        // the one to Omar shows his name and the seen mark.
        idleUntil { sent.list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, sent.binding.layoutEmpty.visibility)
        assertEquals("nour@example.com", sent.list.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.GONE, sent.list.row(0).findViewById<View>(R.id.tvSeen).visibility)
        assertEquals("Omar Said", sent.list.row(1).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, sent.list.row(1).findViewById<View>(R.id.tvSeen).visibility)
    }

    @Test
    fun failedPagesShowTheirErrorAndTryAgain() {
        // Twelve messages from an id other than Sara's: a first page of 10 plus the switch gives
        // 11 items, and the second page of 2 gives 13.
        val sara = signIn("sara@example.com")
        (1..12).forEach { message(sara.id + 1, "sara@example.com", "Message $it") }
        // The server is down before launch, so both tabs' first loads fail and show their error
        // layout.
        server.stop()
        val truth = launch(TruthActivity::class.java)
        val received = truth.tab<ReceivedMessagesFragment>()
        idleUntil { received.binding.layoutError.visibility == View.VISIBLE }
        assertEquals(BaseViewModel.NO_INTERNET_CONNECTION, received.binding.errorStateContentTextView.text.toString())
        val sent = truth.tab<SentMessagesFragment>()
        idleUntil { sent.binding.layoutError.visibility == View.VISIBLE }

        restartBackend()
        // Each tab is retried through its own button once the server is back.
        received.binding.btnTryAgain.performClick()
        idleUntil { received.list.adapter!!.itemCount == 11 }
        assertEquals(View.GONE, received.binding.layoutError.visibility)
        sent.binding.btnTryAgain.performClick()
        idleUntil { sent.binding.layoutEmpty.visibility == View.VISIBLE } // nothing sent yet

        // The next page fails: its footer tells why and tries again.
        server.stop()
        // Scrolling to the last message asks for page 2 while the server is down.
        received.list.scrollToPosition(10)
        // The footer's view type is the id R.id.item_loading_error, so the last item's type shows
        // the failed load.
        idleUntil { received.list.adapter!!.getItemViewType(received.list.adapter!!.itemCount - 1) == R.id.item_loading_error }
        // Position 11 comes after the switch and the 10 loaded messages.
        val footer = received.list.row(11)
        assertEquals(BaseViewModel.NO_INTERNET_CONNECTION, footer.findViewById<TextView>(R.id.tvMessageError).text.toString())
        restartBackend()
        // The footer's retry loads the last 2 messages: 11 + 2 = 13.
        footer.findViewById<View>(R.id.btnTryAgainLoadingMore).performClick()
        idleUntil { received.list.adapter!!.itemCount == 13 }
        assertEquals(13, received.list.adapter!!.itemCount)
    }

    @Test
    fun receivingSwitchFollowsTheServerAndGoesBackWhenItFails() {
        val sara = signIn("sara@example.com")
        val truth = launch(TruthActivity::class.java)
        val received = truth.tab<ReceivedMessagesFragment>().list
        // The switch sits in row 0 of the received list and starts on for a new account.
        val switch = received.row(0).findViewById<SwitchButton>(R.id.swReceivingMessages)
        assertTrue(switch.isChecked)

        switch.toggle(false)
        // Both the server's account and the user data in pref must follow the switch, and each is
        // waited for separately.
        idleUntil { !sara.receivingMessages }
        assertFalse(sara.receivingMessages)
        idleUntil { pref.userData?.isReceivingMessagesEnabled() == false }
        assertFalse(pref.userData!!.isReceivingMessagesEnabled())

        server.stop()
        // With the server down, flipping the switch back on fails: an alert explains it, the
        // switch returns to off and pref still says off.
        switch.toggle(false)
        assertEquals(app.getString(R.string.text_receiving_messages_not_changed), alertText(truth))
        idleUntil { !received.row(0).findViewById<SwitchButton>(R.id.swReceivingMessages).isChecked }
        assertFalse(received.row(0).findViewById<SwitchButton>(R.id.swReceivingMessages).isChecked)
        assertFalse(pref.userData!!.isReceivingMessagesEnabled())
    }

    @Test
    fun theProfileLinkIsCopiedAndShared() {
        signIn("sara@example.com")
        val link = pref.userData!!.messagesLink!!
        val truth = launch(TruthActivity::class.java)
        val received = truth.tab<ReceivedMessagesFragment>()
        assertEquals(link, received.binding.tvProfileLink.text.toString())

        received.binding.btnCopyProfileLink.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        received.binding.btnShareProfileLink.performClick()
        // Sharing starts a chooser; its EXTRA_INTENT holds the wrapped send intent, whose
        // EXTRA_TEXT is the link. The activity's share button does the same.
        assertEquals(link, nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        truth.binding.btnShare.performClick()
        assertEquals(link, nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Back without a home screen behind opens it.
        HomeActivity.isActive = false
        truth.onBackPressed()
        assertStarts(HomeActivity::class.java)
    }

    /** The mini button of the FAB menu at [index] (send to, pick from contacts). */
    private fun TruthActivity.miniFab(index: Int): View = (binding.fabMenu.getChildAt(0) as ViewGroup).getChildAt(index)

    private fun TruthActivity.sendDialog(): SendTruthMessageDialog {
        // Waits until the dialog is added; the cast then fails if another fragment uses the tag.
        idleUntil { supportFragmentManager.findFragmentByTag("SendTruthMessageDialog")?.isAdded == true }
        return supportFragmentManager.findFragmentByTag("SendTruthMessageDialog") as SendTruthMessageDialog
    }

    @Test
    fun aMessageGoesToTheNumberTheScreenOpensWithOrToAPickedContact() {
        signIn("sara@example.com")
        account("omar@example.com", "secret2").phone = "+201001234567"
        // The screen opens with a spaced number and a country code; the dialog keeps only the
        // national part, 1001234567, and selects eg.
        val truth = launch(TruthActivity::class.java, TruthActivity.newIntent("+20 100 123 4567", "EG"))
        val dialog = truth.sendDialog()
        assertEquals("1001234567", dialog.binding.etRecipient.text.toString())
        assertEquals("eg", dialog.binding.ccp.selectedCountryNameCode)
        dialog.binding.etMessage.setText("You are kind")
        // The counter shows the message length: You are kind has 12 characters.
        assertEquals("12", dialog.binding.tvLengthCounter.text.toString())
        dialog.binding.btnSend.performClick()
        idleUntil { !dialog.isAdded }
        assertEquals(app.getString(R.string.text_message_sent), ShadowToast.getTextOfLatestToast())
        // The server gets the full number, with the country code +20 joined to 1001234567.
        assertEquals("+201001234567", server.truthMessages.single()["phone"])
        assertEquals("You are kind", server.truthMessages.single()["message"])

        // With no contacts on the device a toast says so; a picked contact opens the dialog with its number.
        shadowOf(app).grantPermissions(*CONTACT_PERMISSION)
        truth.miniFab(1).performClick()
        assertEquals(app.getString(R.string.text_no_contact), ShadowToast.getTextOfLatestToast())
        // onSelectContact is called directly, as a picker result would be; +971 50 123 4567 splits
        // into ae and 501234567.
        truth.onSelectContact("+971 50 123 4567", "Ali")
        val picked = truth.sendDialog()
        assertEquals("ae", picked.binding.ccp.selectedCountryNameCode)
        assertEquals("501234567", picked.binding.etRecipient.text.toString())
    }

    @Test
    fun anEmptyRecipientOrMessageIsRefusedAndSoIsAUserWhoReceivesNone() {
        signIn("sara@example.com")
        // Omar refuses messages; the form's own checks come first, and the server's refusal shows
        // as an alert.
        account("omar@example.com", "secret2").receivingMessages = false
        val truth = launch(TruthActivity::class.java)
        truth.miniFab(0).performClick()
        val send = truth.sendDialog().binding

        // Empty fields are refused at once with an error on the field, and 12 is refused as an
        // invalid phone number.
        send.btnSend.performClick()
        assertEquals(app.getString(R.string.error_empty_recipient), send.etRecipient.error?.toString())
        send.etRecipient.setText("12")
        send.btnSend.performClick()
        assertEquals(app.getString(R.string.error_invalid_phone_number), send.etRecipient.error?.toString())

        // Email mode hides the country picker so that an address can be typed.
        send.btnEmail.performClick()
        assertEquals(View.GONE, send.consCCP.visibility)
        send.etRecipient.setText("omar@example.com")
        send.btnSend.performClick()
        assertEquals(app.getString(R.string.error_empty_message), send.etMessage.error?.toString())
        send.etMessage.setText("Hello")
        send.btnSend.performClick()
        assertEquals("This user does not receive messages", alertText(truth))
        assertTrue(server.truthMessages.isEmpty())

        // Someone without an account yet: the message waits for them.
        send.etRecipient.setText("nour@example.com")
        // Nour has no account, so the message is stored under her address.
        send.btnSend.performClick()
        idleUntil { server.truthMessages.isNotEmpty() }
        assertEquals("nour@example.com", server.truthMessages.single()["email"])
    }
}
