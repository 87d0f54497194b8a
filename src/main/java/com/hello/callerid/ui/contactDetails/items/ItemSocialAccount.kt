/*
 * A read-only row for one social link of a number's owner. bindView names the platform, falling
 * back to the raw link, sets the platform icon and always hides the delete icon, because the
 * layout is shared with the profile editor's removable rows.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.getSocialIconFromSocialName
import com.hello.callerid.application.extinsions.getSocialName
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.ItemSocialAccountBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One social account of the number's owner; its screen opens the link. */
class ItemSocialAccount : AbstractBindingItem<ItemSocialAccountBinding>() {

    var link: SocialMediaLink? = null

    override val type: Int
        get() = R.id.item_social_account

    override fun bindView(binding: ItemSocialAccountBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // Without a link nothing is bound and the row keeps whatever its views already show.
        val link = link ?: return
        // When the slug maps to no known name, getSocialName yields an empty string and the link
        // text is shown instead.
        binding.tvName.text = link.slug.getSocialName(binding.tvName.context).ifEmpty { link.link }
        binding.ivIcon.setImageResource(link.slug.getSocialIconFromSocialName())
        // Always hidden here: this row offers no way to remove the link.
        binding.ivDelete.setGone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSocialAccountBinding =
        ItemSocialAccountBinding.inflate(inflater, parent, false)

    fun withData(link: SocialMediaLink): ItemSocialAccount {
        this.link = link
        return this
    }
}
