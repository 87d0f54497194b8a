/*
 * Shows the received-messages list under a header row that holds the switch for receiving
 * messages, with the user's link shown above it. The link is read once from pref when the view
 * binds, and the copy and share buttons both use that same value. Flipping the switch goes to
 * viewModel.changeReceivingMessages. If that change fails, showErrorReceivingMessage puts the
 * switch back to the given state and shows an alert.
 */
package com.hello.callerid.ui.truth.fragments.received

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.application.extinsions.shareProfileLink
import com.hello.callerid.application.extinsions.toastShort
import com.hello.callerid.data.remote.models.response.TruthMessage
import com.hello.callerid.ui.truth.fragments.MessagesFragment
import com.hello.callerid.ui.truth.items.ItemReceiveMessages
import com.hello.callerid.ui.truth.items.ItemReceivedMessage
import com.mikepenz.fastadapter.GenericItem

/** Messages others sent the user, under the switch for receiving them, with the user's link to copy or share. */
class ReceivedMessagesFragment : MessagesFragment(sent = false) {

    /**
     * Kept so that a failed change can reset the same header item that the adapter holds.
     */
    private lateinit var receiveMessages: ItemReceiveMessages

    override fun item(message: TruthMessage): GenericItem = ItemReceivedMessage(message)

    override fun bindView(savedInstanceState: Bundle?) {
        // Falls back to pref.baseApiUrl when there is no user data or no messages link. Both click
        // lambdas below capture this value, so a later change in pref is not seen until the view
        // binds again.
        val link = pref.userData?.messagesLink ?: pref.baseApiUrl
        binding.tvProfileLink.text = link
        binding.btnCopyProfileLink.setOnClickListener {
            requireContext().copy(link)
            requireContext().toastShort(R.string.text_link_copied)
        }
        binding.btnShareProfileLink.setOnClickListener { requireContext().shareProfileLink(link) }
        // The switch starts on only when user data exists and isReceivingMessagesEnabled() returns
        // true; null user data starts it off.
        receiveMessages = ItemReceiveMessages(pref.userData?.isReceivingMessagesEnabled() == true) {
            viewModel.changeReceivingMessages(it)
        }
        headerAdapter.set(listOf(receiveMessages))
        // The base list setup runs last, after the header item is set and the link views are
        // filled.
        super.bindView(savedInstanceState)
    }

    override fun showErrorReceivingMessage(enable: Boolean) {
        // The item's state is set before the rebind. When the rebind sets the switch, the change
        // event then equals receiving, and the item does not report it back. Example: the user
        // turns the switch on, the server fails, and this runs with false. The switch is drawn off
        // and no new request is made.
        receiveMessages.receiving = enable
        // Position 0 is refreshed because the switch row is the only item put into headerAdapter.
        fastAdapter.notifyAdapterItemChanged(0)
        (requireActivity() as AppCompatActivity).showErrorAlert(getString(R.string.text_receiving_messages_not_changed))
    }
}
