/*
 * A list row for one Email. withData stores the email, and bindView shows its address in tvEmail
 * and wires the copy button. The button copies the text on screen, so it copies whatever the last
 * bind put there.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.data.remote.models.response.Email
import com.hello.callerid.databinding.ItemContactEmailBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** One email known for the number, with a button that copies it. */
class ItemContactEmail : AbstractBindingItem<ItemContactEmailBinding>() {

    /**
     * Stays null until withData runs; a null email leaves tvEmail blank.
     */
    var email: Email? = null

    override val type: Int
        get() = R.id.item_contact_email

    override fun bindView(binding: ItemContactEmailBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvEmail.text = email?.email
        // Reads the text back from tvEmail rather than from email, so a row bound with no email
        // copies an empty string.
        binding.btnCopy.setOnClickListener { it.context.copy(binding.tvEmail.text.toString()) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemContactEmailBinding =
        ItemContactEmailBinding.inflate(inflater, parent, false)

    /**
     * Returns this so the call can be chained straight after the constructor when a list is built.
     */
    fun withData(email: Email): ItemContactEmail {
        this.email = email
        return this
    }
}
