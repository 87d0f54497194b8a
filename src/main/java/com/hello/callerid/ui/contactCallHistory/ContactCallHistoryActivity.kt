/*
 * Shows the call history of one phone number, or of the whole call log, along with call counts,
 * durations and day/night splits. bindView reads the launch extras into number, name and contact,
 * then sets up the list and listeners. It registers itself as the view model's navigator and asks
 * for the call-log data, but only when READ_CALL_LOG is granted. The view model answers through
 * showCallLogHistory and showCallLogHistoryNextPage, which fill the FastItemAdapter and the
 * statistic views and move four guidelines that split the day and night bars. The grant button
 * runs the permission flow, which reloads once every requested permission is allowed.
 */
package com.hello.callerid.ui.contactCallHistory

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.CALL_LOG_PERMISSION
import com.hello.callerid.application.extinsions.formatSeconds
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.setFabScrollListener
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.helpers.callLog.CallLogInfo
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ActivityContactCallHistoryBinding
import com.hello.callerid.ui.contactCallHistory.items.ItemCallLogWithoutImage
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactCallHistoryActivity :
    BaseActivity<ActivityContactCallHistoryBinding>(ActivityContactCallHistoryBinding::inflate),
    CallHistoryNavigator {


    /**
     * Extra keys shared by the newIntent builders and getBundleData; a key renamed in one place
     * breaks the other.
     */
    companion object {
        private const val BUNDLE_CONTACT = "bundle_contact"
        private const val BUNDLE_INDEX_OF_NAME = "index_of_name"
        private const val BUNDLE_ALL_CALL_LOG = "bundle_all_call_log"
        private const val BUNDLE_NUMBER = "bundle_number"
        private const val BUNDLE_NAME = "bundle_name"

        /**
         * The returned Intent has no target component, so the caller must set this activity's
         * class before starting it. The contact travels as a Serializable extra.
         */
        fun newIntent(contact: ContactSearch?, indexOfName: Int = 0) =
            Intent().apply {
                putExtra(BUNDLE_CONTACT, contact)
                putExtra(BUNDLE_INDEX_OF_NAME, indexOfName)
            }

        /**
         * Used when only a raw number and a display name are known; getBundleData reads these two
         * extras when BUNDLE_CONTACT is absent.
         */
        fun newIntent(number: String, name: String) =
            Intent().apply {
                putExtra(BUNDLE_NUMBER, number)
                putExtra(BUNDLE_NAME, name)
            }

        /**
         * getBundleData only checks whether this extra is present, so passing false selects the
         * whole-call-log mode just as true does.
         */
        fun newIntent(allCallLog: Boolean) =
            Intent().apply {
                putExtra(BUNDLE_ALL_CALL_LOG, allCallLog)
            }
    }


    private var contact: ContactSearch? = null
    /**
     * Index into contact.names of the name to show; it is also forwarded to ActionDialog.
     */
    private var indexOfName: Int = 0
    /**
     * Reset to false after each appended page.
     */
    private var isLoading: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private val fastItemAdapter: FastItemAdapter<ItemCallLogWithoutImage> = FastItemAdapter()
    /**
     * Filled by getBundleData. It is the number passed to the view model, the call button and the
     * actions dialog; in call-log mode it stays empty.
     */
    private var number: String = ""
    private var name: String = ""
    private val viewModel: CallHistoryViewModel<CallHistoryNavigator> by viewModel()
    private var currentPage: Int = 1

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. all on an empty result map is true, so an empty
     * answer also triggers a reload.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                getCallLogData()
            } else {
                permissions.entries.forEach {
                    // For each denied or granted permission, hands the key to setShouldShowStatus.
                    setShouldShowStatus(this, it.key)
                }
            }
        }

    /**
     * Must run before getCallLogData, because it sets the number the view model is queried with.
     */
    private fun getBundleData() {
        if (intent.hasExtra(BUNDLE_ALL_CALL_LOG)) {
            binding.tvTitle.text = getString(R.string.text_call_log)
            binding.btnOptions.setGone()
            binding.tvNumber.setGone()
        } else {
            val title: String
            if (intent.hasExtra(BUNDLE_CONTACT)) {
                // The cast to a nullable type lets a null extra through without throwing.
                contact = intent.getSerializableExtra(BUNDLE_CONTACT) as ContactSearch?
                indexOfName = intent.getIntExtra(BUNDLE_INDEX_OF_NAME, 0)
                number = contact?.international ?: ""
                // A contact with no names uses its number as the name. Otherwise it takes entry
                // indexOfName, which must be inside the list or get throws, and joins any
                // multi-line name onto one line.
                name = contact?.names.isNullOrEmpty().let {
                    if (it)
                        number
                    else
                        contact?.names?.get(indexOfName)?.name?.replace("\n", " ") ?: ""
                }
                // Falls back to the number when the chosen name entry has a null name. Example:
                // names=[{name=null}] gives name "" and so title = number.
                title = if (name.isEmpty()) {
                    number
                } else name
            } else {
                number = intent.getStringExtra(BUNDLE_NUMBER) ?: ""
                name = intent.getStringExtra(BUNDLE_NAME) ?: ""
                title = if (name.isEmpty()) {
                    number
                } else name
            }
            binding.tvTitle.text = title
            binding.tvNumber.text = number
        }
    }

    /**
     * Shared by bindView, the refresh button and the permission callback. Without the permission
     * it hides the call button, shows the permission panel and skips the view model.
     */
    private fun getCallLogData() {
        if (!isPermissionsGranted(this, arrayOf(Manifest.permission.READ_CALL_LOG))) {
            binding.fabCall.setGone()
            binding.layoutPermissionRequired.setVisible()
            return
        }
        viewModel.getCallLogData(number)
    }

    private fun initAdapter() {
        binding.rvCallLog.apply {
            adapter = fastItemAdapter
            // The manager is also kept in a field so later code can query scroll positions.
            linearLayoutManager = LinearLayoutManager(this@ContactCallHistoryActivity)
            layoutManager = linearLayoutManager
            // No item animator, so clearing and re-adding items on reload does not animate.
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }

        // Ties the call FAB's visibility to scrolling of the outer scroll view rather than the
        // RecyclerView.
        binding.scrollView setFabScrollListener binding.fabCall
        initOnScrollListener()
    }

    private fun initOnScrollListener() {
    }

    private fun initViewModel() {
        // Must happen before getCallLogData so the view model's callbacks have a navigator to
        // reach.
        viewModel.attachNavigator(this)
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.fabCall.setOnClickListener { startCall(this, number) }
        binding.btnRefresh.setOnClickListener { getCallLogData() }
        binding.btnOptions.setOnClickListener { showActionsDialog(contact, number, name) }
        binding.btnGrant.setOnClickListener { permReqLauncher.launch(CALL_LOG_PERMISSION) }
    }

    /**
     * Returns early if a dialog with ActionDialog.TAG is already attached, so a double tap does
     * not stack two dialogs. show commits the transaction itself. An IllegalStateException thrown
     * while doing so, for example after the state was saved, is swallowed and no dialog appears.
     */
    private fun showActionsDialog(contact: ContactSearch?, phoneNumber: String, contactName: String) {
        try {
            if (supportFragmentManager.findFragmentByTag(ActionDialog.TAG) != null) return
            supportFragmentManager.beginTransaction().apply {
                // A known contact opens the contact-based dialog with the chosen name index;
                // otherwise the dialog is built from the plain number and name.
                val actionDialog = if (contact != null)
                    ActionDialog.newInstance(contact, indexOfName, true)
                else
                    ActionDialog.newInstance(phoneNumber, contactName, true)
                actionDialog.show(this, ActionDialog.TAG)
            }
        } catch (e: IllegalStateException) {
            //do nothing
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Premium users get no banner; everyone else gets a banner ad loaded into the container.
        if (pref.userData?.isUserPremium == true) {
            binding.adviewContainer.setGone()
        } else {
            adsManager.loadBannerAdMob(binding.adviewContainer)
        }
        // Order matters: extras first (number), then views and listeners, then the navigator, and
        // only then the data request.
        getBundleData()
        initAdapter()
        setListeners()
        initViewModel()
        getCallLogData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model only when the activity is really finishing, so a configuration
        // change keeps the loaded state.
        if (isFinishing) {
            viewModel.onCleared()
        }
    }

    /**
     * Full refresh callback: hides the spinner and permission panel, shows the content, replaces
     * the list and writes every counter, percentage and duration.
     */
    override fun showCallLogHistory(
        numberHistoryLog: List<CallLogInfo>?,
        rejectedCallsNum: Int,
        incomingCallsNum: Int,
        outGoingCallsNum: Int,
        missedCallsNum: Int,
        voicemailCallsNum: Int,
        blockedCallsNum: Int,
        totalDuration: Long,
        totalDurationInComing: Long,
        totalDurationOutGoing: Long,

        inComingDayPercentage: Int,
        inComingNightPercentage: Int,

        outGoingDayPercentage: Int,
        outGoingNightPercentage: Int,

        missedDayPercentage: Int,
        missedNightPercentage: Int,

        rejectedDayPercentage: Int,
        rejectedNightPercentage: Int,

        inComingNumberDay: Int,
        inComingNumberNight: Int,

        outGoingNumberDay: Int,
        outGoingNumberNight: Int,

        missedNumberDay: Int,
        missedNumberNight: Int,

        rejectedNumberDay: Int,
        rejectedNumberNight: Int
    ) {
        Log.d("TestTaq", "showCallLogHistory")
        binding.progress.setGone()
        binding.layoutPermissionRequired.setGone()

        binding.rvCallLog.setVisible()
        binding.fabCall.setVisible()
        binding.scrollView.setVisible()

        // Cleared first so a refresh or a permission reload replaces the rows instead of appending
        // duplicates.
        fastItemAdapter.clear()
        // A null list leaves the adapter empty, and the total then reads "0".
        numberHistoryLog?.map {
            fastItemAdapter.add(ItemCallLogWithoutImage().withData(it))
        }
        // show number
        binding.tvRejectedNumber.text = rejectedCallsNum.toString()
        binding.tvIncomingNumber.text = incomingCallsNum.toString()
        binding.tvOutgoingNumber.text = outGoingCallsNum.toString()
        binding.tvMissedNumber.text = missedCallsNum.toString()
        binding.tvVoicemailNumber.text = voicemailCallsNum.toString()
        binding.tvBlockedNumber.text = blockedCallsNum.toString()

        // show percentage day-night
        binding.tvIncomingDayPercentage.text = String.format("%s%%", inComingDayPercentage)
        binding.tvIncomingNightPercentage.text = String.format("%s%%", inComingNightPercentage)
        // Guideline position as a fraction of width. Day 100 hides the night bar and gives 1.0;
        // night 100 hides the day bar and gives 0.0; both 0 gives 0.5. When both are nonzero,
        // small shares are clamped so each bar stays visible: day 90/night 10 gives 0.83, day
        // 10/night 90 gives 0.17, and day 40/night 60 gives 0.40. In the remaining case one value
        // is 0 and the other is not 100, and the day value is used as is.
        binding.guideline1.setGuidelinePercent((if (inComingDayPercentage == 100) {
            binding.lnIncomingNight.setGone()
            100
        } else if (inComingNightPercentage == 100) {
            binding.lnIncomingDay.setGone()
            0
        } else if (inComingDayPercentage == 0 && inComingNightPercentage == 0) {
            50
        } else if (inComingDayPercentage != 0 && inComingNightPercentage != 0) {
            when {
                inComingNightPercentage < 17 -> {
                    83
                }
                inComingDayPercentage < 17 -> {
                    17
                }
                else -> {
                    inComingDayPercentage
                }
            }

        } else {
            inComingDayPercentage
        }).let { it / 100f })

        binding.tvOutGoingDayPercentage.text = String.format("%s%%", outGoingDayPercentage)
        binding.tvOutGoingNightPercentage.text = String.format("%s%%", outGoingNightPercentage)
        // The same rule as the incoming guideline, applied to outgoing calls.
        binding.guideline2.setGuidelinePercent((if (outGoingDayPercentage == 100) {
            binding.lnOutGoingNight.setGone()
            100
        } else if (outGoingNightPercentage == 100) {
            binding.lnOutGoingDay.setGone()
            0
        } else if (outGoingNightPercentage == 0 && outGoingDayPercentage == 0) {
            50
        } else if (outGoingNightPercentage != 0 && outGoingDayPercentage != 0) {
            when {
                outGoingNightPercentage < 17 -> {
                    83
                }
                outGoingDayPercentage < 17 -> {
                    17
                }
                else -> {
                    outGoingDayPercentage
                }
            }
        } else {
            outGoingDayPercentage
        }).let { it / 100f })

        binding.tvMissedDayPercentage.text = String.format("%s%%", missedDayPercentage)
        binding.tvMissedNightPercentage.text = String.format("%s%%", missedNightPercentage)
        // The same rule again, for missed calls.
        binding.guideline3.setGuidelinePercent((if (missedDayPercentage == 100) {
            binding.lnMissedNight.setGone()
            100
        } else if (missedNightPercentage == 100) {
            binding.lnMissedDay.setGone()
            0
        } else if (missedDayPercentage == 0 && missedNightPercentage == 0) {
            50

        } else if (missedDayPercentage != 0 && missedNightPercentage != 0) {
            when {
                missedNightPercentage < 17 -> {
                    83
                }
                missedDayPercentage < 17 -> {
                    17
                }
                else -> {
                    missedDayPercentage
                }
            }
        } else {
            missedDayPercentage
        }).let { it / 100f })

        binding.tvRejectedDayPercentage.text = String.format("%s%%", rejectedDayPercentage)
        binding.tvRejectedNightPercentage.text = String.format("%s%%", rejectedNightPercentage)
        // Same rule for rejected calls, except the lower clamp is 18: day 10/night 90 gives 0.18,
        // not 0.17.
        binding.guideline4.setGuidelinePercent((if (rejectedDayPercentage == 100) {
            binding.lnRejectedNight.setGone()
            100
        } else if (rejectedNightPercentage == 100) {
            binding.lnRejectedDay.setGone()
            0
        } else if (rejectedDayPercentage == 0 && rejectedNightPercentage == 0) {
            50

        } else if (rejectedDayPercentage != 0 && rejectedNightPercentage != 0) {
            when {
                rejectedNightPercentage < 17 -> {
                    83
                }
                rejectedDayPercentage < 18 -> {
                    18
                }
                else -> {
                    rejectedDayPercentage
                }
            }
        } else {
            rejectedDayPercentage
        }).let { it / 100f })


        // show total calls
        binding.tvTotalCalls.text = getString(R.string.text_total_calls,
            numberHistoryLog?.size?.toString() ?: "0")
        // Durations are totals in seconds, turned into text by formatSeconds.
        binding.tvTotalDuration.text = formatSeconds(totalDuration)
        binding.tvTotalDurationInComing.text = formatSeconds(totalDurationInComing)
        binding.tvTotalDurationOutGoing.text = formatSeconds(totalDurationOutGoing)
        Log.d("TestTaq", "Display data Done")
    }

    /**
     * Paging callback: it appends without clearing, so earlier rows stay, and it clears isLoading
     * so another page can be requested.
     */
    override fun showCallLogHistoryNextPage(numberHistoryLog: List<CallLogInfo>?) {
        numberHistoryLog?.map {
            fastItemAdapter.add(ItemCallLogWithoutImage().withData(it))
        }
        isLoading = false
    }

    /**
     * The spinner is shown only while the content is not yet on screen, so a refresh over existing
     * data does not cover it.
     */
    override fun showLoading() {
        super.showLoading()
        if (!binding.scrollView.isShown) {
            binding.progress.setVisible()
        }
    }
}
