/*
 * Binds one sent-message row: the recipient, the text, the formatted time, and a seen mark that
 * shows only when message.seen is true. Every field is written on each bind, so reused bindings
 * carry nothing over from an earlier message.
 */
package com.hello.callerid.ui.truth.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.formatDate
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.TruthMessage
import com.hello.callerid.databinding.ItemSentMessageBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A message the user sent, with its recipient and whether they have seen it. */
class ItemSentMessage(val message: TruthMessage) : AbstractBindingItem<ItemSentMessageBinding>() {

    /**
     * This id gives sent rows their own view type, apart from received rows and footers.
     */
    override val type: Int
        get() = R.id.item_sent_message

    override fun bindView(binding: ItemSentMessageBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvName.text = message.recipient
        binding.tvMessage.text = message.message
        binding.tvTime.text = message.createdAt.formatDate()
        // Both branches are needed. A binding reused from a seen message would otherwise keep its
        // mark visible on an unseen one.
        if (message.seen) binding.tvSeen.setVisible() else binding.tvSeen.setGone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSentMessageBinding =
        ItemSentMessageBinding.inflate(inflater, parent, false)
}
