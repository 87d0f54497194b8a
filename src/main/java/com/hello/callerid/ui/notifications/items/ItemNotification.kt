/*
 * A notification row: withData stores the Notification, and bindView reads its assets pair for
 * icon and tint, plus its message and formatted creation time.
 */
package com.hello.callerid.ui.notifications.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.formatDate
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.data.remote.models.response.Notification
import com.hello.callerid.databinding.ItemNotificationBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A notification: its type's icon and colour, message and date; swiped open, lnDelete deletes it. */
class ItemNotification : AbstractBindingItem<ItemNotificationBinding>() {

    /**
     * withData must run before binding; the activity also reads notification.id and assets from
     * this field on clicks.
     */
    lateinit var notification: Notification

    fun withData(notification: Notification): ItemNotification {
        this.notification = notification
        return this
    }

    override val type: Int
        get() = R.id.item_notification

    override fun bindView(binding: ItemNotificationBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // assets is a pair: the first value is the drawable set on the icon, and the second is
        // handed to setBackgroundTint. The activity compares the first against
        // ic_message_text_circle to spot message notifications.
        val (icon, color) = notification.assets
        binding.ivNotificationType.setImageResource(icon)
        binding.ivNotificationType.setBackgroundTint(color)
        binding.tvMessage.text = notification.message
        binding.tvTime.text = notification.createdAt.formatDate()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemNotificationBinding =
        ItemNotificationBinding.inflate(inflater, parent, false)
}
