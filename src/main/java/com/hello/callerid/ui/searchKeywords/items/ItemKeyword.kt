/*
 * A FastAdapter row showing one search keyword: withData stores the text and returns the same item
 * for chaining, and bindView later copies it into the inflated row's text view.
 */
package com.hello.callerid.ui.searchKeywords.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.databinding.ItemSearchKeywordBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ItemKeyword : AbstractBindingItem<ItemSearchKeywordBinding>() {

    var keyword = ""

    /**
     * Every keyword row reports this same id, so the adapter treats them all as one view type.
     */
    override val type: Int
        get() = R.id.item_search_keyword

    override fun bindView(binding: ItemSearchKeywordBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)

        binding.tvKeyword.text = keyword
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemSearchKeywordBinding {
        return ItemSearchKeywordBinding.inflate(inflater, parent, false)
    }

    fun withData(keyword: String): ItemKeyword {
        this.keyword = keyword
        return this
    }


}
