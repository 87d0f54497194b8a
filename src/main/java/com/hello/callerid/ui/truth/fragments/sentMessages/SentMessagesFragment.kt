/*
 * Shows the user's own sent messages through the shared messages fragment, with sent set to true.
 * It hides the link, copy and share views, which only the received list uses. There is no switch
 * row here, so the error callback for receiving has nothing to undo.
 */
package com.hello.callerid.ui.truth.fragments.sentMessages

import android.os.Bundle
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.data.remote.models.response.TruthMessage
import com.hello.callerid.ui.truth.fragments.MessagesFragment
import com.hello.callerid.ui.truth.items.ItemSentMessage
import com.mikepenz.fastadapter.GenericItem

/** Messages the user sent, each marked once its recipient has seen it. */
class SentMessagesFragment : MessagesFragment(sent = true) {

    override fun item(message: TruthMessage): GenericItem = ItemSentMessage(message)

    override fun bindView(savedInstanceState: Bundle?) {
        // The views are hidden before the base setup runs, so the sent list never shows the link
        // row.
        binding.tvProfileLink.setGone()
        binding.btnCopyProfileLink.setGone()
        binding.btnShareProfileLink.setGone()
        super.bindView(savedInstanceState)
    }

    /**
     * There is no switch to reset on this screen, so a failed change to receiving leaves nothing
     * to do.
     */
    override fun showErrorReceivingMessage(enable: Boolean) {}
}
