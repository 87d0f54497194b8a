/*
 * One row of the profile's social links. bindView shows a stored link with its icon and delete
 * button, or, when link is null, the row that adds a link. SocialLinks binds one row per link plus
 * one null row, and its click hooks read link to tell the two kinds apart.
 */
package com.hello.callerid.ui.editProfile.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.getSocialIconFromSocialName
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.ItemSocialAccountBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * One social link of the profile (ivDelete removes it); without a link it is the row that adds one.
 */
class ItemSocialAccount : AbstractBindingItem<ItemSocialAccountBinding>() {

    /**
     * Null marks the add row, and SocialLinks checks this on clicks.
     */
    var link: SocialMediaLink? = null

    fun withData(link: SocialMediaLink?): ItemSocialAccount {
        this.link = link
        return this
    }

    /**
     * Shares its type id and layout binding with the contact details' ItemSocialAccount.
     */
    override val type: Int
        get() = R.id.item_social_account

    override fun bindView(binding: ItemSocialAccountBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // A local copy lets the null check smart-cast, which a var property cannot.
        val link = link
        if (link == null) {
            // A fixed label and the platform's add icon, with no delete button, since there is
            // nothing to remove.
            binding.tvName.setText(R.string.edit_profile_add_social_account)
            binding.ivIcon.setImageResource(android.R.drawable.ic_input_add)
            binding.ivDelete.setGone()
        } else {
            // Shows the raw link text, with the icon picked from the slug.
            binding.tvName.text = link.link
            binding.ivIcon.setImageResource(link.slug.getSocialIconFromSocialName())
            binding.ivDelete.setVisible()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSocialAccountBinding =
        ItemSocialAccountBinding.inflate(inflater, parent, false)
}
