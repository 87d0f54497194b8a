/*
 * Binds one business type row of a FastAdapter list. The row shows the title given through
 * withData, a fixed avatar icon, and a check mark that follows the adapter's selection state.
 */
package com.hello.callerid.ui.businessTypes.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.UserBusinessType
import com.hello.callerid.databinding.ItemBusinessTypeBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A business type to pick, titled in the app's language; the current one is ticked. */
class ItemBusinessType : AbstractBindingItem<ItemBusinessTypeBinding>() {

    /**
     * Not read by bindView; the row shows title instead, so withData sets both together.
     */
    var businessType: UserBusinessType? = null
    var title: String = ""

    fun withData(businessType: UserBusinessType, title: String): ItemBusinessType {
        this.businessType = businessType
        this.title = title
        return this
    }

    /**
     * The view type FastAdapter groups rows by; every instance shares this one id.
     */
    override val type: Int
        get() = R.id.item_business_type

    override fun bindView(binding: ItemBusinessTypeBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvBusiness.text = title
        binding.ivBusinessIcon.setImageResource(R.drawable.ic_business_avatar)
        // isSelected is the item's FastAdapter selection flag, so the tick shows only on rows the
        // adapter marks selected. A row must be bound again after a selection change for its tick
        // to change.
        if (isSelected) binding.ivCheck.setVisible() else binding.ivCheck.setGone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemBusinessTypeBinding =
        ItemBusinessTypeBinding.inflate(inflater, parent, false)
}
