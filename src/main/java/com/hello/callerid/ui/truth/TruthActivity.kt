/*
 * Shows received and sent messages as two tabs, with a floating menu for writing a new message to
 * a typed number or to a picked contact. bindView hides or loads the banner ad and opens the send
 * dialog at once if the launching intent carries a number. It then builds the two fragments, the
 * pager and the listeners, in that order. Picking a contact first asks for permission, then shows
 * a contacts dialog whose choice returns through onSelectContact and opens the send dialog with
 * that number's ISO code.
 */
package com.hello.callerid.ui.truth

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.BasePagerAdapter
import com.hello.callerid.application.extinsions.CONTACT_PERMISSION
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.application.extinsions.shareProfileLink
import com.hello.callerid.databinding.ActivityTruthBinding
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.home.fragments.blocked.BlockedClickListener
import com.hello.callerid.ui.home.fragments.blocked.ContactsDialog
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageDialog
import com.hello.callerid.ui.truth.fragments.received.ReceivedMessagesFragment
import com.hello.callerid.ui.truth.fragments.sentMessages.SentMessagesFragment
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder

class TruthActivity : BaseActivity<ActivityTruthBinding>(ActivityTruthBinding::inflate),
    ContactsDialog.SelectContactListener {

    /**
     * Assigned in initFragment; because it is lateinit, reading it earlier, as fragmentList does,
     * throws.
     */
    lateinit var receivedMessagesFragment: ReceivedMessagesFragment

    lateinit var sentMessagesFragment: SentMessagesFragment

    /**
     * Registered as a field so the launcher exists before the activity starts. The contacts dialog
     * opens only when every requested permission was granted; otherwise each requested permission
     * key is passed to setShouldShowStatus.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.all { it.value }) {
                showContactsDialog()
            } else {
                result.forEach { setShouldShowStatus(this, it.key) }
            }
        }

    companion object {
        private const val BUNDLE_NUMBER = "bundle_number"
        private const val BUNDLE_ISO = "bundle_iso"

        /**
         * True only between onStart and onStop of an instance.
         */
        var isShown = false

        /** The main button's click (BlockedClickListener index 1): the button itself opens the menu. */
        @JvmStatic
        fun onFabMainClick(view: View) {
        }

        /**
         * The Intent is created without a component; getBundleData reads the two extras back under
         * these same keys.
         */
        fun newIntent(number: String, iso: String): Intent =
            Intent().apply {
                putExtra(BUNDLE_NUMBER, number)
                putExtra(BUNDLE_ISO, iso)
            }
    }


    /**
     * List order sets the tab positions, with index 0 for received and 1 for sent; the listeners
     * in setTabs map tab positions straight onto these indexes.
     */
    private fun fragmentList(): MutableList<Fragment> {
        return mutableListOf<Fragment>().apply {
            add(receivedMessagesFragment)
            add(sentMessagesFragment)
        }
    }

    /**
     * Only the number key is checked, so a missing ISO becomes an empty string. For example, an
     * intent from newIntent("123", "US") opens the send dialog with ("123", "US").
     */
    private fun getBundleData() {
        if (intent.hasExtra(BUNDLE_NUMBER)) {
            val phoneNumber = intent.getStringExtra(BUNDLE_NUMBER) ?: ""
            val iso = intent.getStringExtra(BUNDLE_ISO) ?: ""

            showSendMessageDialog(phoneNumber, iso)
        }
    }

    private fun initFragment() {
        receivedMessagesFragment = ReceivedMessagesFragment()

        sentMessagesFragment = SentMessagesFragment()
    }

    /**
     * Without READ_CONTACTS, the contacts dialog is opened later from the launcher callback, and
     * only if the request succeeds.
     */
    private fun pickFromContacts() {
        if (!isPermissionsGranted(this, arrayOf(Manifest.permission.READ_CONTACTS))) {
            permReqLauncher.launch(CONTACT_PERMISSION)
            return
        }

        showContactsDialog()
    }

    private fun setListeners() = binding.run {
        btnBack.setOnClickListener { onBackPressed() }

        btnShare.setOnClickListener {
            // Falls back to pref.baseApiUrl when there is no user data or its messagesLink is
            // null.
            val shareLink = pref.userData?.messagesLink ?: pref.baseApiUrl
            shareProfileLink(shareLink)
        }

        binding.fabMenu.setMainFabOnClickListener(BlockedClickListener(1))
        // The menu closes only after one of the two known items; any other item returns early and
        // leaves it open.
        binding.fabMenu.setMiniFabSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.fabSendTo -> {
                    // Empty number and ISO open the dialog with nothing prefilled.
                    showSendMessageDialog("", "")
                }
                R.id.fabPikeFromContact -> {
                    pickFromContacts()
                }
                else -> return@setMiniFabSelectedListener
            }
            binding.fabMenu.closeOptionsMenu()
        }

    }

    /**
     * The two listeners keep pager and tabs in step both ways: a swipe selects the tab, and a tab
     * tap moves the pager.
     */
    private fun setTabs() {
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        binding.pager.adapter = BasePagerAdapter(fragmentList(), supportFragmentManager)

        binding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun showContactsDialog() {
        try {
            // Reads every contact on the calling thread before anything is shown.
            val contacts = ContactsGetterBuilder(this)
                .allFields()
                .buildList()

            // A null or empty list shows a toast and no dialog.
            if (contacts.isNullOrEmpty()){
                Toast.makeText(this, getString(R.string.text_no_contact), Toast.LENGTH_LONG).show()

                return
            }

            supportFragmentManager.run {
                // The tag lookup keeps a second contacts dialog from stacking on one already
                // shown; return@run leaves only the run block, and nothing follows it.
                if (findFragmentByTag(ContactsDialog.TAG) != null) return@run

                val transaction = beginTransaction()
                ContactsDialog.newInstance().apply {
                    setSelectContactListener(this@TruthActivity)
                }.show(transaction, ContactsDialog.TAG)
            }
        } catch (ex: IllegalStateException) {
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        if (pref.userData?.isUserPremium == true){
            binding.adviewContainer.setGone()
        } else {
            adsManager.loadBannerAdMob(binding.adviewContainer)
        }

        // Runs before the fragments exist; it only shows a dialog, so it does not depend on them.
        getBundleData()
        // Must come before setTabs, because fragmentList reads the lateinit fragments.
        initFragment()
        setTabs()
        setListeners()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // While the menu is open, a back press only closes it.
        if (binding.fabMenu.isOptionsMenuOpened()) {
            runOnUiThread { binding.fabMenu.closeOptionsMenu() }
            return
        }
        // When HomeActivity is active, finishing is enough to return to it; otherwise HomeActivity
        // is started and finishAffinity closes this activity and the others below it with the same
        // affinity.
        if (HomeActivity.isActive) {
            finish()
        } else {
            val homeIntent = Intent(this, HomeActivity::class.java)
            startActivity(homeIntent)
            finishAffinity()
        }
    }

    override fun onSelectContact(phone: String, name: String) {
        // The contact name is ignored. The ISO code comes from getPhone, which parses the number
        // with the device's default country code.
        showSendMessageDialog(phone, getPhone(phone, defaultDeviceCountryCode(this)).iso)
    }


    override fun onStart() {
        super.onStart()
        isShown = true
    }

    override fun onStop() {
        super.onStop()
        isShown = false
    }

    /**
     * Unlike showContactsDialog, it does not look for an existing dialog by tag, so each call
     * shows a new one.
     */
    fun showSendMessageDialog(phone: String, isoCode: String) {
        SendTruthMessageDialog
            .newInstance(phone, isoCode)
            .show(supportFragmentManager, "SendTruthMessageDialog")
    }
}
