/*
 * A business card row that shows the user's bio. The header and the collapse button each get an
 * ItemClickListener built from the binding and their own index, 0 for the header and 1 for the
 * button. The static companion functions act only on the views in the binding: onHeaderClick flips
 * consExtendDetails between shown and gone, and onCollapseClick always hides it. Whether the
 * details are open is kept only in that view's visibility, not in the item.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.items.ItemClickListener
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.User
import com.hello.callerid.databinding.ItemBusinessDetailsBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** The owner's business card; its header opens and closes the details. */
class ItemDetailsBusiness : AbstractBindingItem<ItemBusinessDetailsBinding>() {

    /**
     * Stays null until withData runs; a null user leaves the bio blank.
     */
    var user: User? = null

    override val type: Int
        get() = R.id.item_details_business

    override fun bindView(binding: ItemBusinessDetailsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvBio.text = user?.bio
        binding.cardHeader.setOnClickListener(ItemClickListener(binding, 0))
        binding.btnCollapseBusiness.setOnClickListener(ItemClickListener(binding, 1))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemBusinessDetailsBinding =
        ItemBusinessDetailsBinding.inflate(inflater, parent, false)

    fun withData(user: User): ItemDetailsBusiness {
        this.user = user
        return this
    }

    companion object {
        /** The header shows or hides the details. */
        @JvmStatic
        fun onHeaderClick(binding: ItemBusinessDetailsBinding, view: View) {
            // Any state other than VISIBLE, INVISIBLE included, counts as closed, so the tap shows
            // the details.
            if (binding.consExtendDetails.visibility == View.VISIBLE) binding.consExtendDetails.setGone()
            else binding.consExtendDetails.setVisible()
        }

        @JvmStatic
        fun onCollapseClick(binding: ItemBusinessDetailsBinding, view: View) =
            binding.consExtendDetails.setGone()
    }
}
