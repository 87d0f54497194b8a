/*
 * FastAdapter binding item for one call-log entry held as a CallLogInfo. bindView shows the name,
 * or the number when the name is null or empty, an initial, and a line of number and relative
 * time. numberView is that line, for callers that anchor a menu to it.
 */
package com.hello.callerid.ui.home.fragments.dialer.items

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.helpers.callLog.CallLogInfo
import com.hello.callerid.databinding.ItemCallLogBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A row of the device call log: the name (or the number), the number and when. */
class ItemCallLog : AbstractBindingItem<ItemCallLogBinding>() {
    /**
     * When it is null, bindView sets no text, so the row keeps whatever the bound views held.
     */
    var logObject: CallLogInfo? = null

    /** The bound row's number line, where the long-press menu opens. */
    var numberView: View? = null

    override val type: Int
        get() = R.id.item_call_log

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCallLogBinding =
        ItemCallLogBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemCallLogBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        numberView = binding.tvSummery
        logObject?.let {
            // A null or empty name falls back to the number, and a null number becomes an empty
            // string.
            val name = if (it.name.isNullOrEmpty()) it.number.orEmpty() else it.name
            binding.tvName.text = name
            binding.tvUser.text = name.firstLetter()
            // DateUtils measures against the current time. For example, a call five minutes ago
            // shows the number, a dot, then "5 minutes ago".
            binding.tvSummery.text = String.format(
                "%s · %s", it.number.orEmpty(), DateUtils.getRelativeTimeSpanString(it.date)
            )
        }
    }

    fun withData(logObject: CallLogInfo): ItemCallLog = apply { this.logObject = logObject }
}
