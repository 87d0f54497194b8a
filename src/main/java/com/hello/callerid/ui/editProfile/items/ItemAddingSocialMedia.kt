/*
 * One tile in the platform row of AddingSocialAccountsDialog. withData stores the platform and
 * sets the inherited isSelected flag directly, and bindView shows the platform icon looked up by
 * constant name and shows or hides the two check views. Ticks change only when the dialog rebuilds
 * the items.
 */
package com.hello.callerid.ui.editProfile.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.getSocialIconFromSocialName
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.ItemAddingSoicalMediaBinding
import com.hello.callerid.ui.editProfile.SocialAccount
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A platform to pick in AddingSocialAccountsDialog; the picked one is ticked. */
class ItemAddingSocialMedia : AbstractBindingItem<ItemAddingSoicalMediaBinding>() {

    /**
     * FACEBOOK until withData sets the real platform.
     */
    var account: SocialAccount = SocialAccount.FACEBOOK

    fun withData(account: SocialAccount, isSelected: Boolean): ItemAddingSocialMedia {
        this.account = account
        this.isSelected = isSelected
        return this
    }

    override val type: Int
        get() = R.id.item_adding_social_media

    override fun bindView(binding: ItemAddingSoicalMediaBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.ivSocialAccount.setImageResource(account.name.getSocialIconFromSocialName())
        // Both check views are shown or hidden together, so a tile is either fully ticked or not
        // ticked at all.
        if (isSelected) {
            binding.ivCheck.setVisible()
            binding.viewCheck.setVisible()
        } else {
            binding.ivCheck.setGone()
            binding.viewCheck.setGone()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemAddingSoicalMediaBinding =
        ItemAddingSoicalMediaBinding.inflate(inflater, parent, false)
}
