/*
 * Starts from the contact passed in its intent and shows it at once. It then replaces it with the
 * copy getContactDetails returns, and redraws the whole list each time through showRows. All rows,
 * from the header to the business card, live in one FastItemAdapter, and one click hook routes
 * taps to the same actions as the toolbar buttons. The suggestion, translation and more-action
 * dialogs call back through their listener interfaces, and a suggestion reloads the contact. The
 * refresh spinner is switched only by posted SwitchRunnable calls.
 */
package com.hello.callerid.ui.contactDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.SwitchRunnable
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.sendSmsMessage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.extinsions.toastLong
import com.hello.callerid.application.extinsions.toastShort
import com.hello.callerid.application.helpers.WhatsAppUtils
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.data.remote.models.response.Name
import com.hello.callerid.databinding.ActivityContactDetailsBinding
import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog
import com.hello.callerid.ui.contactDetails.dialogs.TranslateDialog
import com.hello.callerid.ui.contactDetails.items.ItemAddEmail
import com.hello.callerid.ui.contactDetails.items.ItemContactEmail
import com.hello.callerid.ui.contactDetails.items.ItemContactName
import com.hello.callerid.ui.contactDetails.items.ItemDetailsBusiness
import com.hello.callerid.ui.contactDetails.items.ItemDetailsHeader
import com.hello.callerid.ui.contactDetails.items.ItemSocialAccount
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One number as the backend knows it now: its names, emails, social accounts, business card and
 * spam reports, with calls, messages, blocking, suggestions and translation of its names.
 */
class ContactDetailsActivity :
    BaseActivity<ActivityContactDetailsBinding>(ActivityContactDetailsBinding::inflate), ContactDetailsNavigator,
    ActionDialog.UpdateContactDetailsListener, AddNameOrEmailDialog.AddNameOrEmailListener,
    TranslateDialog.TranslateListener {

    companion object {
        private const val BUNDLE_CONTACT = "bundle_contact"
        private const val BUNDLE_IS_CALLER_ID = "bundle_is_caller_id"

        /**
         * The Intent carries only the two extras and no component, so the caller must set the
         * target class before starting it.
         */
        fun newIntent(contact: ContactSearch, isCallerId: Boolean) = Intent().apply {
            putExtra(BUNDLE_CONTACT, contact)
            putExtra(BUNDLE_IS_CALLER_ID, isCallerId)
        }

        /** Posted through SwitchRunnable: shows or hides the refresh spinner. */
        @JvmStatic
        fun showRefreshing(activity: ContactDetailsActivity, isRefreshing: Boolean) {
            activity.binding.swRefresh.isRefreshing = isRefreshing
        }
    }

    private val viewModel: ContactDetailsViewModel<ContactDetailsNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<GenericItem>()
    /**
     * Set from the intent in bindView before any use, then replaced by every showContact.
     */
    private lateinit var contact: ContactSearch
    /**
     * Read from ActionDialog.isBlocked on each showContact and forced to true after a block. It
     * sets the header's state and the type passed to the more dialog.
     */
    private var isBlocked = false

    /** The header's buttons, a name's "more", the add-email row and the social accounts. */
    private val onRowClick = object : ClickEventHook<GenericItem>() {
        // One hook serves every row type. Ids missing from a row's view give null and are dropped,
        // so only the buttons a row really has get the listener.
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View> =
            listOf(R.id.btnCall, R.id.btnCall2, R.id.btnMessage, R.id.btnWhatsApp, R.id.btnBlock, R.id.btnMore,
                R.id.btnAddNewEmail, R.id.consContainerSocialLink).mapNotNull { viewHolder.itemView.findViewById(it) }

        // The header's buttons take the same path as the toolbar's, by view id.
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<GenericItem>, item: GenericItem) {
            when (item) {
                is ItemDetailsHeader -> onAction(v.id)
                is ItemContactName -> translate()
                is ItemAddEmail -> suggest(true)
                is ItemSocialAccount -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link?.link)))
            }
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        // The intent must carry the contact under BUNDLE_CONTACT, as newIntent puts it; otherwise
        // the cast fails.
        contact = intent.getSerializableExtra(BUNDLE_CONTACT) as ContactSearch
        // Premium users get no banner; a null user counts as not premium.
        if (pref.userData?.isUserPremium == true) {
            binding.adviewContainer.setGone()
        } else {
            adsManager.loadBannerAdMob(binding.adviewContainer)
        }
        binding.rvContactDetails.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@ContactDetailsActivity)
        }
        fastItemAdapter.addEventHook(onRowClick)
        listOf(binding.btnCall, binding.btnCall2, binding.btnMessage, binding.btnWhatsApp, binding.btnBlock, binding.btnMore)
            .forEach { button -> button.setOnClickListener { onAction(it.id) } }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnAddName.setOnClickListener { suggest(false) }
        binding.btnTranslate.setOnClickListener { translate() }
        binding.swRefresh.setOnRefreshListener { load() }
        // The intent's copy is drawn first, so the screen is not empty while load fetches the
        // fresh one.
        showContact(contact)
        load()
    }

    /**
     * A contact without an id is never fetched, so only the intent's data is shown.
     */
    private fun load() {
        contact.id?.let { viewModel.getContactDetails(it) }
    }

    private fun onAction(id: Int) {
        val number = contact.international
        when (id) {
            R.id.btnCall -> startCall(this, number)
            R.id.btnMessage -> sendSmsMessage(this, number, false)
            R.id.btnWhatsApp -> WhatsAppUtils.openWhatsApp(this, number)
            R.id.btnBlock -> {
                // Blocks through ActionDialog, then redraws the rows as blocked; the position
                // given to onBlockedNumber is not used.
                ActionDialog.block(contact.getUserName(), number)
                toastShort(R.string.text_blocked)
                onBlockedNumber(0)
            }
            R.id.btnMore -> {
                // An open ActionDialog makes this a no-op, so a second tap cannot stack two
                // dialogs.
                if (supportFragmentManager.findFragmentByTag(ActionDialog.TAG) != null) return
                ActionDialog.newInstance(contact, 0).setActionData(this, if (isBlocked) ActionDialog.TYPE_BLOCKED else 0)
                    .show(supportFragmentManager.beginTransaction(), ActionDialog.TAG)
            }
        }
    }

    /**
     * The dialog is shown in the activity's fragment manager, so it has no parent fragment and
     * finds this activity as its listener.
     */
    private fun suggest(isEmail: Boolean) =
        AddNameOrEmailDialog.newInstance(contact.international, isEmail).show(supportFragmentManager, AddNameOrEmailDialog.TAG)

    private fun translate() =
        TranslateDialog.newInstance(contact.getUserName()).show(supportFragmentManager, TranslateDialog.TAG)

    /**
     * Rebuilds the full list: the header, the given names, the emails, the add-email row, the
     * links, and a business card only when the user's businessStatus is accepted. For example, two
     * names, one email, no links and no accepted business give five rows.
     */
    private fun showRows(names: List<Name>) {
        fastItemAdapter.set(
            listOf<GenericItem>(ItemDetailsHeader().withData(contact, isBlocked)) +
                    names.map { ItemContactName().withData(it) } +
                    contact.emails.orEmpty().map { ItemContactEmail().withData(it) } + ItemAddEmail() +
                    contact.links.orEmpty().map { ItemSocialAccount().withData(it) } +
                    listOfNotNull(contact.user?.takeIf { it.businessStatus == "accepted" }?.let { ItemDetailsBusiness().withData(it) })
        )
    }

    /**
     * Stops the spinner, keeps the new contact and checks the block state again. The title falls
     * back to the international number when the user name is empty.
     */
    override fun showContact(contact: ContactSearch) {
        binding.swRefresh.post(SwitchRunnable(0, this, false))
        this.contact = contact
        isBlocked = ActionDialog.isBlocked(contact.international)
        binding.tvTitle.text = contact.getUserName().ifEmpty { contact.international }
        showRows(contact.names)
    }

    /**
     * Only the rows change; contact.names keeps the originals, so any later redraw, such as after
     * a block, shows them again.
     */
    override fun showTranslatedNames(names: List<Name>) = showRows(names)

    override fun onAddNameOrEmail(text: String, isEmail: Boolean) =
        viewModel.suggest(contact.international, text, isEmail)

    /**
     * Toasts the server message, then reloads so the screen shows the contact's current details.
     */
    override fun onSuggested(message: String) {
        toastLong(message)
        load()
    }

    /**
     * No translation is requested for a contact without an id.
     */
    override fun onTranslate(langIso: String) {
        contact.id?.let { viewModel.translate(it, langIso) }
    }

    /**
     * ActionDialog's callback; it simply reloads the contact.
     */
    override fun refreshContactData() = load()

    override fun onBlockedNumber(position: Int) {
        isBlocked = true
        showRows(contact.names)
    }

    /**
     * Posted like every other spinner change, so the changes apply in the order they were made.
     */
    override fun showLoading() {
        binding.swRefresh.post(SwitchRunnable(0, this, true))
    }

    override fun showError(message: String) {
        binding.swRefresh.post(SwitchRunnable(0, this, false))
        showErrorAlert(message)
    }

    /** Opened from the caller ID window, the screen is alone in its task: back goes home. */
    override fun onBackPressed() {
        if (intent.getBooleanExtra(BUNDLE_IS_CALLER_ID, false)) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model only when the activity is really finishing, not on recreation.
        if (isFinishing) viewModel.onCleared()
    }
}
