/*
 * Searches the backend by phone number or email for the country whose flag is shown, and lists the
 * contacts found. It keeps the last ten queries as tap-to-search keywords. A query comes from the
 * typed text, a tapped keyword or the launching intent. search validates it and calls
 * SearchViewModel, which answers through showLoading, showResult or showError. The companion's
 * openDetails and onMoreClick are shared with the history tab so result rows behave the same in
 * both places.
 */
package com.hello.callerid.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.validateUsingLinenumber
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ActivitySearchBinding
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.countries.CountriesActivity
import com.hello.callerid.ui.home.fragments.history.items.ItemHistoryLog
import com.hello.callerid.ui.searchKeywords.items.ItemKeyword
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Looks a number or an email up, in the country chosen with the flag. With nothing typed it lists
 * the recent keywords.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate), SearchNavigator,
    ActionDialog.UpdateContactDetailsListener {

    companion object {
        /**
         * Extras read in bindView: a number or an email as the query, and the country's ISO code.
         */
        private const val BUNDLE_NUMBER = "bundle_number"
        private const val BUNDLE_EMAIL = "bundle_email"
        private const val BUNDLE_ISO = "bundle_iso"
        /**
         * How many past queries are kept in pref.searchKeywords.
         */
        private const val MAX_KEYWORDS = 10

        /**
         * The intent names no component and only carries the extras.
         */
        fun newIntentNumber(number: String, iso: String) = Intent().apply {
            putExtra(BUNDLE_NUMBER, number)
            putExtra(BUNDLE_ISO, iso)
        }

        /**
         * The email's country travels under BUNDLE_ISO too, so bindView reads one key for both
         * kinds.
         */
        fun newIntentEmail(email: String, countryCode: String) = Intent().apply {
            putExtra(BUNDLE_EMAIL, email)
            putExtra(BUNDLE_ISO, countryCode)
        }

        /** A result's tap opens its contact's details (here and in the history tab). */
        fun openDetails(context: Context, item: ItemHistoryLog) = item.historyContact?.let {
            // Rows without a historyContact do nothing when tapped.
            context.startActivity(Intent(context, ContactDetailsActivity::class.java).putExtras(ContactDetailsActivity.newIntent(it, false)))
        }

        /** A result's "more" opens its actions in [fragments], told to [listener] (here and in the history tab). */
        fun onMoreClick(fragments: FragmentManager, listener: ActionDialog.UpdateContactDetailsListener) = object : ClickEventHook<GenericItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                viewHolder.itemView.findViewById(R.id.btnMore)

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<GenericItem>, item: GenericItem) {
                // Only history rows with a contact have actions. Keyword rows and rows without a
                // contact are ignored.
                val contact = (item as? ItemHistoryLog)?.historyContact ?: return
                // While a sheet with this tag is present, taps are ignored, so only one sheet is
                // open at a time.
                if (fragments.findFragmentByTag(ActionDialog.TAG) != null) return
                // The sheet offers unblock instead of block when the contact's international
                // number is already stored as blocked.
                ActionDialog.newInstance(contact, 0)
                    .setActionData(listener, if (ActionDialog.isBlocked(contact.international)) ActionDialog.TYPE_BLOCKED else 0)
                    .show(fragments.beginTransaction(), ActionDialog.TAG)
            }
        }
    }

    private val viewModel: SearchViewModel<SearchNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<GenericItem>()
    /**
     * The ISO code of the country searched in, chosen in bindView and updated in onRestart.
     */
    private var iso = ""

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        // Order of choice: the intent's code, then the country saved in prefs, then the device's
        // default.
        iso = intent.getStringExtra(BUNDLE_ISO)
            ?: pref.currentCountry.ifEmpty { defaultDeviceCountryCode(this) }
        showCountry()
        binding.rvSearch.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@SearchActivity)
        }
        // Returning true marks the click as handled. A keyword row refills the box and searches it
        // again, and a result row opens its details.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            when (item) {
                is ItemKeyword -> {
                    binding.etSearch.setText(item.keyword)
                    search()
                }
                is ItemHistoryLog -> openDetails(this, item)
            }
            true
        }
        // One hook instance serves every row and only reacts to btnMore views.
        fastItemAdapter.addEventHook(onMoreClick(supportFragmentManager, this))
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSearch.setOnClickListener { search() }
        binding.ivFlag.setOnClickListener {
            startActivity(Intent(this, CountriesActivity::class.java).putExtras(CountriesActivity.newIntent(false)))
        }
        // Only the keyboard's search action is consumed; other actions keep their default
        // handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        // A number extra wins over an email extra when both are present.
        val query = intent.getStringExtra(BUNDLE_NUMBER) ?: intent.getStringExtra(BUNDLE_EMAIL)
        // Keywords are shown only at start, when no query was passed.
        if (query.isNullOrEmpty()) {
            showKeywords()
        } else {
            binding.etSearch.setText(query)
            search()
        }
    }

    /** Back from the countries: the country chosen there is the one to search in. */
    override fun onRestart() {
        super.onRestart()
        // An empty saved country keeps the current one.
        iso = pref.currentCountry.ifEmpty { iso }
        showCountry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when leaving for good, not when recreated for a configuration change.
        if (isFinishing) viewModel.onCleared()
    }

    private fun showCountry() {
        // The flag image comes from the API host, named by the lowercased ISO code; for example
        // "DE" gives flags/de.png. ovel_place_holder is given as the placeholder.
        binding.ivFlag.setImage("${pref.baseApiUrl}public/images/flags/${iso.lowercase()}.png", R.drawable.ovel_place_holder)
    }

    /**
     * An empty pref splits into one empty string, which the filter drops, so having no keywords
     * gives an empty list.
     */
    private fun keywords() = pref.searchKeywords.split("\n").filter { it.isNotEmpty() }

    private fun showKeywords() {
        fastItemAdapter.set(keywords().map { ItemKeyword().withData(it) })
    }

    /** An email is looked up as typed; a number only when it is valid in the chosen country. */
    private fun search() {
        // Surrounding spaces are dropped, so a blank entry is ignored by the next line.
        val text = binding.etSearch.text.toString().trim()
        if (text.isEmpty()) return
        hideSoftKeyboard()
        // Email is tested first, so text that passes as an email is never read as a number.
        if (text.isValidEmailAddress()) {
            viewModel.searchByEmail(text, iso)
        } else {
            val phone = getPhone(text, iso)
            // An empty parsed number, or one invalid for its code, stops here, before the keyword
            // list is touched.
            if (phone.number.isEmpty() || !phone.number.validateUsingLinenumber(phone.code)) {
                showErrorAlert(getString(R.string.error_invalid_phone_number))
                return
            }
            // The number goes out in international form, with the ISO code taken from getPhone's
            // result rather than iso.
            viewModel.searchByNumber(phone.internationalNumber, phone.iso)
        }
        // Moves the query to the front without duplicates, then caps the list at MAX_KEYWORDS. For
        // example, with keywords b, a, c and the query a, the new list is a, b, c.
        pref.searchKeywords = (listOf(text) + keywords().minus(text)).take(MAX_KEYWORDS).joinToString("\n")
    }

    override fun showLoading() {
        binding.progressLayout.showLoading()
    }

    override fun showResult(contacts: List<ContactSearch>) {
        // With no contacts, old rows are cleared and the empty state is shown instead of a list.
        if (contacts.isEmpty()) {
            fastItemAdapter.clear()
            binding.progressLayout.showEmpty(
                R.drawable.ic_no_result, getString(R.string.text_not_found), getString(R.string.text_not_found_desc)
            )
            return
        }
        binding.progressLayout.showContent()
        // Results reuse the history row type, so openDetails and onMoreClick handle them as they
        // do in the history tab.
        fastItemAdapter.set(contacts.map { ItemHistoryLog().withData(it, disableDelete = true) })
    }

    override fun showError(message: String) {
        // The loading view is replaced by the content before the alert, so the screen is not left
        // loading.
        binding.progressLayout.showContent()
        showErrorAlert(message)
    }
}
