/*
 * Defines the header row that holds the receiving switch. The item keeps the last known state in
 * receiving, which the fragment can also set, and it only calls onChanged when the user moves the
 * switch away from that state.
 */
package com.hello.callerid.ui.truth.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemReceiveMessagesBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** The head of the received list: the switch for receiving messages at all. */
class ItemReceiveMessages(var receiving: Boolean, private val onChanged: (Boolean) -> Unit) :
    AbstractBindingItem<ItemReceiveMessagesBinding>() {

    /**
     * This id keeps the header's view type apart from the message rows.
     */
    override val type: Int
        get() = R.id.item_receive_messages

    override fun bindView(binding: ItemReceiveMessagesBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // The state is set before this bind's listener is attached. Any listener left from an
        // earlier bind still ignores the change, because the value equals receiving.
        binding.swReceivingMessages.isChecked = receiving
        // The switch also reports the state set here, once its animation ends: only a change counts.
        binding.swReceivingMessages.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != receiving) {
                // The state is stored before the callback runs. A rebind caused by the callback
                // then shows the new value, and any repeated event for it is ignored.
                receiving = isChecked
                onChanged(isChecked)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemReceiveMessagesBinding =
        ItemReceiveMessagesBinding.inflate(inflater, parent, false)
}
