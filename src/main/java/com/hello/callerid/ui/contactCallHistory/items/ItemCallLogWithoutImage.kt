/*
 * Turns one CallLogInfo into a summary line and fills it into one string resource. The line holds
 * the call type picked from the platform CallLog type constants, the date and time formatted by
 * DateUtils, and the duration through formatSeconds. The data comes in through withData before
 * binding.
 */
package com.hello.callerid.ui.contactCallHistory.items

import android.provider.CallLog
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.formatSeconds
import com.hello.callerid.application.helpers.callLog.CallLogInfo
import com.hello.callerid.databinding.ItemCallLogWithoutImageBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One call of the history in a line: its type, date and duration. */
class ItemCallLogWithoutImage : AbstractBindingItem<ItemCallLogWithoutImageBinding>() {

    var logObject: CallLogInfo? = null

    override val type: Int
        get() = R.id.item_call_log_without_image

    override fun bindView(binding: ItemCallLogWithoutImageBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Without data the row's text is left untouched.
        val log = logObject ?: return
        val context = binding.tvSummery.context
        // A null type, or any code outside the five listed, falls to text_call_other.
        val type = when (log.callType?.toInt()) {
            CallLog.Calls.INCOMING_TYPE -> R.string.text_call_incoming
            CallLog.Calls.OUTGOING_TYPE -> R.string.text_call_outgoing
            CallLog.Calls.MISSED_TYPE -> R.string.text_call_missed
            CallLog.Calls.REJECTED_TYPE -> R.string.text_call_rejected
            CallLog.Calls.BLOCKED_TYPE -> R.string.text_call_blocked
            else -> R.string.text_call_other
        }
        // For an incoming call, text_call_summary gets text_call_incoming's text, then the date
        // with its time, then the formatted duration, in that order.
        binding.tvSummery.text = context.getString(
            R.string.text_call_summary, context.getString(type),
            DateUtils.formatDateTime(context, log.date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
            formatSeconds(log.duration)
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCallLogWithoutImageBinding =
        ItemCallLogWithoutImageBinding.inflate(inflater, parent, false)

    fun withData(logObject: CallLogInfo): ItemCallLogWithoutImage {
        this.logObject = logObject
        return this
    }
}
