/*
 * Keeps the list of links the profile form will save and redraws the RecyclerView from it after
 * every change: a change goes into links, then show() rebuilds the whole item list with one
 * link-less row at the end. Two click hooks act on rows: a container click opens the add dialog
 * only on the link-less row, and the delete icon removes that row's link. attach must run first,
 * because it installs the adapter, the layout manager and the hooks.
 */
package com.hello.callerid.ui.editProfile

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.ui.editProfile.dialogs.AddingSocialAccountsDialog
import com.hello.callerid.ui.editProfile.items.ItemSocialAccount
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * The social links a profile form edits: one row per link (ivDelete removes it) and a last row that opens
 * AddingSocialAccountsDialog, which answers [activity]; the activity hands the new link to [add].
 */
class SocialLinks<A>(private val activity: A)
        where A : AppCompatActivity, A : AddingSocialAccountsDialog.SocialAccountAddedListener {

    /**
     * Public because the activity fills it before attach and reads it when saving.
     */
    val links = ArrayList<SocialMediaLink>()
    private val adapter = FastItemAdapter<ItemSocialAccount>()

    private val onSocialAccountClick = object : ClickEventHook<ItemSocialAccount>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.consContainerSocialLink)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemSocialAccount>, item: ItemSocialAccount) {
            // Rows that hold a link ignore this click; only the trailing row opens the dialog.
            if (item.link == null) AddingSocialAccountsDialog.newInstance().setSocialAccountAddedListener(activity)
                .show(activity.supportFragmentManager, AddingSocialAccountsDialog.TAG)
        }
    }

    private val onDeleteSocialAccountClick = object : ClickEventHook<ItemSocialAccount>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.ivDelete)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemSocialAccount>, item: ItemSocialAccount) {
            // Removes the first element equal to the row's link, then redraws.
            links.remove(item.link)
            show()
        }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.addEventHooks(arrayListOf(onSocialAccountClick, onDeleteSocialAccountClick))
        show()
    }

    fun add(link: SocialMediaLink) {
        links.add(link)
        show()
    }

    private fun show() {
        // Two links give three items, the last bound with null; set replaces every item.
        adapter.set(links.map { ItemSocialAccount().withData(it) } + ItemSocialAccount().withData(null))
    }
}
