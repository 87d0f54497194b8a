/*
 * Renders a call-history row for a number that has only basic data: its international number, a
 * country flag and a generic avatar. The avatar is a red spam icon or a question-mark placeholder
 * tinted with avatarColor. It follows the same withData-then-bind sequence as ItemHistoryLog. Its
 * separate type id keeps the adapter from reusing one layout's views for the other.
 */
package com.hello.callerid.ui.home.fragments.history.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ItemHistoryLogWithoutDataBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import org.koin.android.ext.android.inject

class ItemHistoryLogWithoutData : AbstractBindingItem<ItemHistoryLogWithoutDataBinding>() {

    var historyContact: ContactSearch? = null
    var disableDelete: Boolean = false
    var historyId: Int = 0
    var groupDate: String = ""
    val pref: PrefsManager by BaseApplication.instance.inject()

    override val type: Int
        get() = R.id.item_history_log_without_data

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemHistoryLogWithoutDataBinding {
        return ItemHistoryLogWithoutDataBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemHistoryLogWithoutDataBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Colors are looked up through the application context rather than the view's context.
        val context = BaseApplication.instance
        binding.swipe.setSwipeEnabled(!disableDelete)
        historyContact?.let { history ->
            binding.tvPhoneNumber.text = history.international

            // The spam padding of 35 is passed in raw pixels, with no dp conversion.
            if (history.isSpam == 1) {
                binding.ivUserImage.setImageResource(R.drawable.ic_spam_icon)
                binding.ivUserImage.setBackgroundTint("#D30000")
                binding.ivUserImage.setPadding(35)
            } else {
                binding.ivUserImage.setBackgroundTint(history.avatarColor)
                binding.ivUserImage.setImageResource(R.drawable.ic_userplaceholderquestion)
                // Resets the padding in case a recycled view still has the spam padding.
                binding.ivUserImage.setPadding(0)
            }

            binding.ivFlag.setImage(
                String.format(
                    "%s%s%s",
                    "${pref.baseApiUrl}public/images/flags/",
                    history.isoCode.lowercase(),
                    ".png"
                ),
                R.drawable.ovel_place_holder
            )
            // Highlights the row while FastAdapter marks it as selected.
            binding.consResultEmptyItem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.grey100Light2 else R.color.full_transparent
                )
            )
        }
    }

    /**
     * Assigns the fields and returns this for chained construction. If disableDelete is left at
     * its default, the row stays swipeable.
     */
    fun withData(
        historyContact: ContactSearch,
        historyId: Int = 0,
        groupDate: String = "",
        disableDelete: Boolean = false
    ): ItemHistoryLogWithoutData {
        this.historyContact = historyContact
        this.disableDelete = disableDelete
        this.historyId = historyId
        this.groupDate = groupDate
        return this
    }
}
