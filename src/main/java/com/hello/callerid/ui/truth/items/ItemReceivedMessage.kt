/*
 * Binds one received message row: the text and its formatted creation time. No sender field is
 * bound, and FastAdapter separates this row from others by its type id.
 */
package com.hello.callerid.ui.truth.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.formatDate
import com.hello.callerid.data.remote.models.response.TruthMessage
import com.hello.callerid.databinding.ItemReceivedMessageBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A message someone sent the user; its sender stays unknown. */
class ItemReceivedMessage(val message: TruthMessage) : AbstractBindingItem<ItemReceivedMessageBinding>() {

    /**
     * This id gives received rows their own view type, apart from sent rows and footers.
     */
    override val type: Int
        get() = R.id.item_received_message

    override fun bindView(binding: ItemReceivedMessageBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Only the text and the time are set, so there is no sender view to clear when a binding
        // is reused.
        binding.tvMessage.text = message.message
        // The creation time goes through formatDate before it is shown, rather than being shown
        // raw.
        binding.tvTime.text = message.createdAt.formatDate()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemReceivedMessageBinding =
        ItemReceivedMessageBinding.inflate(inflater, parent, false)
}
