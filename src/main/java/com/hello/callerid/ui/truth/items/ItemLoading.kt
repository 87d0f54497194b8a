/*
 * Defines the two footer rows for paged loading: a progress row while a page loads, and an error
 * row that shows a message and calls back when the user asks to retry. Each row inflates its own
 * binding, and FastAdapter tells the two apart by their distinct type ids.
 */
package com.hello.callerid.ui.truth.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.RowLoadingErrorBinding
import com.hello.callerid.databinding.RowLoadingProgressBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** Footer while the next page loads. */
class ItemLoadingProgress : AbstractBindingItem<RowLoadingProgressBinding>() {

    /**
     * FastAdapter uses this id to pick the view type, so it must differ from every other item's
     * type.
     */
    override val type: Int
        get() = R.id.item_loading_progress

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RowLoadingProgressBinding =
        RowLoadingProgressBinding.inflate(inflater, parent, false)
}

/** Footer when the next page failed: its message, and a button that tries again. */
class ItemLoadingError(private val message: String, private val onTryAgain: () -> Unit) :
    AbstractBindingItem<RowLoadingErrorBinding>() {

    override val type: Int
        get() = R.id.item_loading_error

    /**
     * The text and the listener are set on every bind, because a recycled binding may still hold
     * another error item's message and callback.
     */
    override fun bindView(binding: RowLoadingErrorBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvMessageError.text = message
        binding.btnTryAgainLoadingMore.setOnClickListener { onTryAgain() }
    }

    /**
     * The row is inflated with attachToRoot false, because the RecyclerView attaches it itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RowLoadingErrorBinding =
        RowLoadingErrorBinding.inflate(inflater, parent, false)
}
