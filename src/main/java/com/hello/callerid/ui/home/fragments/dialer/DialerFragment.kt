/*
 * Shows the device call log as a paged list, with an optional card at the top that prompts the
 * user to turn on caller ID. onStart re-checks the card, reloads the logs through CallLogUtils and
 * rebuilds the list. getCallLogData clears the adapter, adds the card when needed and loads the
 * first 20 rows, and the scroll listener then appends 20 more each time the end is reached. A tap
 * on a row opens the contact's call history, the more button opens an action dialog, and a long
 * press opens a popup for copy, call, block or search. isLoading and currentPage are shared by the
 * loader and the scroll listener, and the card is only ever added at position 0.
 */
package com.hello.callerid.ui.home.fragments.dialer

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.enableDrawOverlay
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.hasAllPermissionsGranted
import com.hello.callerid.application.extinsions.isAlreadyTheDefaultScreeningApp
import com.hello.callerid.application.extinsions.isLastItem
import com.hello.callerid.application.extinsions.inBounds
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.requestCallPermissions
import com.hello.callerid.application.extinsions.requestScreeningRole
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.extinsions.CALL_LOG_PERMISSION
import com.hello.callerid.application.helpers.callLog.CallLogInfo
import com.hello.callerid.application.helpers.callLog.CallLogUtils
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.ui.contactCallHistory.ContactCallHistoryActivity
import com.hello.callerid.ui.hideNumber.HideNumberDialog
import com.hello.callerid.ui.home.fragments.blocked.BlockedFragment
import com.hello.callerid.ui.home.fragments.dialer.items.ItemCallLog
import com.hello.callerid.ui.home.fragments.dialer.items.ItemEnableCallerId
import com.hello.callerid.ui.permissions.dialogs.PermissionDialog
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.hello.callerid.databinding.FragmentDialerBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook

/**
 * Also acts as the click listener for the grant button and as a PermissionDialog listener whose
 * cancel callback does nothing.
 */
class DialerFragment : BaseFragment<FragmentDialerBinding>(
    FragmentDialerBinding::inflate
),
    View.OnClickListener,
    PermissionDialog.PermissionDialogListener {


    companion object {
        const val END_CALL_ACTION = "end_call_action"
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Snapshot of logs read by refreshData; getCallLog slices it into pages, so it must be loaded
     * before getCallLogData runs.
     */
    private var callLogs: ArrayList<CallLogInfo>? = arrayListOf()
    private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    /**
     * Set by the scroll listener before a page is requested and cleared once a slice is appended,
     * so repeated scroll callbacks don't request another page while one is being added.
     */
    private var isLoading = false
    /**
     * Page 1 makes getCallLog start at index 0; any later page starts at the number of rows
     * already shown.
     */
    private var currentPage = 1
    /**
     * Kept so the previous instance can be closed before a new read and again in onDestroy.
     */
    private var callLogUtils: CallLogUtils? = null

    /**
     * This hook and onContactLongPress bind to the same row container, so a tap and a long press
     * on a row reach different handlers.
     */
    private val onItemClick = object : ClickEventHook<ItemCallLog>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.consCallLogItemContainer)
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemCallLog>,
            item: ItemCallLog
        ) {
            // A row with neither a number nor a name has no history to open, so a toast is shown
            // instead.
            if (item.logObject?.number.isNullOrEmpty() && item.logObject?.name.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.text_unknown_number),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val activity = requireActivity()
            // Missing values are passed as empty strings; at this point at least one of number and
            // name is non-empty.
            activity.startActivity(
                Intent(
                    activity,
                    ContactCallHistoryActivity::class.java
                ).putExtras(
                    ContactCallHistoryActivity.newIntent(
                        item.logObject?.number ?: "",
                        item.logObject?.name ?: ""

                    )
                )
            )
        }
    }
    private val onMoreClick = object : ClickEventHook<ItemCallLog>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.btnMore)
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemCallLog>,
            item: ItemCallLog
        ) {
            if (item.logObject?.number.isNullOrEmpty() && item.logObject?.name.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.text_unknown_number),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // The adapter position is handed to the dialog along with the number and name.
            showActionsDialog(
                item.logObject?.number ?: "",
                item.logObject?.name ?: "",
                position
            )
        }

    }
    private val onEnableCallerIdClick = object : ClickEventHook<ItemEnableCallerId>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.btnEnableCallerId)
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemEnableCallerId>,
            item: ItemEnableCallerId
        ) {
            enableCallerId()
        }
    }

    override fun onCancelClick() {}

    /**
     * Asks for whatever caller ID still lacks, one step per tap. On Android 10 and up, overlay
     * permission comes first and the call-screening role is requested only once overlays are
     * allowed. Below that, overlays come first and then the call permissions. Each tap makes at
     * most one request, so the user may need to tap again after granting one.
     */
    private fun enableCallerId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (requireContext().canDrawOverlays()) {
                if (!isAlreadyTheDefaultScreeningApp(requireContext())) {
                    requestScreeningRole(requireActivity())
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requireActivity().enableDrawOverlay()
            }
        } else {
            if (requireContext().canDrawOverlays()) {
                if (!requireActivity().requiredPermissionsGranted()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ) {
                    requestCallPermissions(this)
                }
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requireActivity().enableDrawOverlay()
        }
    }

    /**
     * Appends the next slice of callLogs. from is 0 on page one, otherwise the count of call-log
     * rows shown (the caller-ID card is not one). to is 20 past it and is clamped to the list size
     * when inBounds rejects it. For example, with 40 rows shown and 55 logs, to is 60 and becomes 55.
     */
    private fun getCallLog() {
        // Only call-log rows are counted, so the card at index 0 doesn't shift the slice.
        val shown = fastItemAdapter.adapterItems.count { it is ItemCallLog }
        val from: Int = if (currentPage == 1) {
            0
        } else {
            shown
        }
        var to = shown + 20
        // When from is rejected, the method returns before clearing isLoading, so a
        // scroll-triggered call past the end stops further scroll loads until getCallLogData
        // resets the flag.
        if (!inBounds(from, callLogs!!)) {
            return
        }
        if (!inBounds(to, callLogs!!)) {
            to = 0
            if (callLogs != null) {
                to = callLogs!!.size
            }
        }
        // map is used only for its side effect of appending one ItemCallLog per log in the slice.
        callLogs?.subList(from, to)?.map { fastItemAdapter.add(ItemCallLog().withData(it)) }
        isLoading = false
    }

    /**
     * Rebuilds the list from callLogs. Without READ_CALL_LOG it swaps the list for the permission
     * prompt, and with an empty log it shows the empty state. Otherwise it clears the adapter and
     * refills it from page one.
     */
    private fun getCallLogData() {
        if (!isPermissionsGranted(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CALL_LOG)
            )
        ) {
            binding.rvCallLog.setGone()
            binding.layoutPermissionRequired.setVisible()
            return
        } else {
            binding.layoutPermissionRequired.setGone()
            binding.rvCallLog.setVisible()
        }

        // The empty state returns before the adapter is cleared, so rows already in the adapter
        // are left as they were.
        if (callLogs.isNullOrEmpty()) {
            binding.progressLayout.showEmpty(
                R.drawable.ic_no_result,
                getString(R.string.text_no_call_log),
                getString(R.string.text_no_call_log_desc)
            )
            return
        } else {
            binding.progressLayout.showContent()
            fastItemAdapter.clear()
        }
        // && binds tighter than ||, so the card is added when the screening role is missing on
        // Android 10 and up, or when the required permissions are missing on Android 6 and up. For
        // example, an Android 11 device that holds the role but lacks those permissions still gets
        // the card.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    !isAlreadyTheDefaultScreeningApp(requireContext()))
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !requireContext().requiredPermissionsGranted()
        ) {
            fastItemAdapter.add(ItemEnableCallerId())
        }
        // Resetting the page and the flag makes getCallLog load from index 0 and lets the scroll
        // listener run again.
        isLoading = false
        currentPage = 1
        getCallLog()
    }

    private fun initAdapter() {
        binding.rvCallLog.adapter = fastItemAdapter
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvCallLog.layoutManager = linearLayoutManager
        binding.rvCallLog.itemAnimator = null
        fastItemAdapter.addEventHooks(
            arrayListOf(
                onItemClick,
                onMoreClick,
                onEnableCallerIdClick,
                onContactLongPress
            )
        )
        initOnScrollListener()
    }

    private fun initOnScrollListener() {
        binding.rvCallLog.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The threshold counts the card too, so with fewer than 20 items in the adapter,
                // scrolling never requests more.
                if (!isLoading && fastItemAdapter.adapterItemCount >= 20) {
                    if (isLastItem(linearLayoutManager)) {
                        isLoading = true
                        currentPage++
                        getCallLog()
                    }
                }
            }
        })

    }

    /**
     * Caller ID counts as on only when overlays are allowed and, on Android 10 and up, the app
     * holds the call-screening role; below Android 10 the required permissions must be granted
     * instead.
     */
    private fun isCallerIdEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (requireContext().canDrawOverlays()) {
                if (isAlreadyTheDefaultScreeningApp(requireContext())) {
                    return true
                }

            }
        } else {
            if (requireContext().canDrawOverlays()) {
                if (requireContext().requiredPermissionsGranted()) {
                    return true
                }

            }
        }
        return false
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { result -> onPermissionsResult(result) }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // all is true for an empty map, so a result with no entries takes the granted path and
        // reloads the list.
        val allPermissionsGranted = result.values.all { it }
        if (allPermissionsGranted) {
            refreshData()
            getCallLogData()
        } else {
            result.entries.forEach {
                // Every requested permission, granted or not, is passed to setShouldShowStatus.
                setShouldShowStatus(requireActivity(), it.key)
            }
        }
    }


    /**
     * Any activity result that reaches this fragment, whatever its request code, re-evaluates the
     * card against the current permission and role state.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateCallerIDCard()
    }

    /**
     * Unlike onPermissionsResult, a full grant here only updates the card and does not reload the
     * call log.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!grantResults.hasAllPermissionsGranted()) {
            permissions.forEach { setShouldShowStatus(requireActivity(), it) }
        } else {
            updateCallerIDCard()
        }
    }

    /**
     * updateCallerIDCard runs on the existing list first; getCallLogData then clears it and
     * decides about the card again after a fresh read.
     */
    override fun onStart() {
        super.onStart()
        updateCallerIDCard()
        refreshData()
        getCallLogData()
    }

    private fun refreshData() {
        // The previous instance is closed before a new one is fetched, and callLogs ends up null
        // whenever callLogUtils is null.
        callLogUtils?.closeCallLog()
        callLogUtils = CallLogUtils.getInstance(requireContext())
        callLogs = callLogUtils?.readCallLogs()
    }

    override fun onDestroy() {
        super.onDestroy()
        callLogUtils?.closeCallLog()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initAdapter()
        setListeners()
    }

    private fun setListeners() {
        binding.btnGrant.setOnClickListener(this)
    }

    /**
     * Only the grant button is handled; any other view id falls through the when without effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnGrant.id -> {
                permReqLauncher.launch(CALL_LOG_PERMISSION)
            }
        }
    }

    private fun showActionsDialog(phoneNumber: String, contactName: String, position: Int) {
        // Committing a fragment transaction after the host has saved its state throws
        // IllegalStateException. It is caught and ignored here, so such a tap simply does nothing.
        try {
            // A dialog already showing under the same tag stops repeated taps from opening a
            // second one.
            if (childFragmentManager.findFragmentByTag(ActionDialog.TAG) != null) {
                return
            }

            ActionDialog.newInstance(
                phoneNumber, contactName, position = position
            ).show(childFragmentManager.beginTransaction(), ActionDialog.TAG)
        } catch (ignored: IllegalStateException) {
        }
    }


    private val onContactLongPress: LongClickEventHook<ItemCallLog> =
        object : LongClickEventHook<ItemCallLog>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById(R.id.consCallLogItemContainer)
            }

            override fun onLongClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<ItemCallLog>,
                item: ItemCallLog
            ): Boolean {
                item.logObject?.let {
                    // numberView anchors the popup; a row with a null logObject shows no menu, but
                    // the long press is still consumed.
                    val view = item.numberView!!
                    showOptionsMenu(view, it.number ?: "", it.name ?: "")
                }
                // Returning true consumes the long press, so the same touch is not also delivered
                // as a click.
                return true
            }
        }

    private fun showOptionsMenu(view: View, number: String, contactName: String) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem? ->
            handleMenuItemClick(
                number,
                contactName,
                menuItem
            )
        }
        popupMenu.inflate(R.menu.dial_menu)
        // The copy entry's title is filled in with the number being copied.
        popupMenu.menu.findItem(R.id.menu_copy).title =
            getString(R.string.text_copy_number, number)

        val blockMenuItem = popupMenu.menu.findItem(R.id.menu_block)

        // The number is first formatted internationally with the device's country code, and spaces
        // are stripped from both sides before comparing. For example, a stored "+1 555 0100" and a
        // formatted "+1 5550100" both become "+15550100" and match.
        val isBlockNumber = blockedNumbers()
            .any {
                it.phone.replace(" ", "") ==
                        getPhone(
                            number,
                            defaultDeviceCountryCode(requireActivity())
                        ).internationalNumber.replace(
                            " ", ""
                        )
            }
        // Only the title changes; the item id stays menu_block, and blockNumber decides at click
        // time whether to block or unblock.
        if (isBlockNumber) blockMenuItem.title = getString(R.string.unblock_the_number)
        popupMenu.show()
    }

    private fun handleMenuItemClick(
        number: String,
        contactName: String,
        menuItem: MenuItem?
    ): Boolean {
        // Returning true marks the menu click as handled; unknown or null items return false.
        return when (menuItem?.itemId) {
            R.id.menu_copy -> {
                pref.lastCopiedText = number
                requireActivity().copy(number)
                true
            }
            R.id.menu_call -> {
                startCall(requireActivity(), number)
                true
            }
            R.id.menu_block -> {
                blockNumber(number, contactName)
                true
            }
            R.id.menu_search_in_hello -> {
                // The search screen gets the raw number plus the iso value that getPhone returns
                // for it under the device country code.
                val activity = requireActivity()
                activity.startActivity(
                    Intent(
                        activity,
                        SearchActivity::class.java
                    ).putExtras(
                        SearchActivity
                            .newIntentNumber(
                                number,
                                getPhone(
                                    number,
                                    defaultDeviceCountryCode(requireContext())
                                ).iso
                            )
                    )
                )
                true
            }
            else -> false
        }
    }

    /**
     * Toggles the block state. An already-blocked number is looked up by its international form
     * and removed by record id; a new one opens HideNumberDialog to create the block.
     */
    private fun blockNumber(phoneNumber: String, contactName: String) {
        val isBlocked = blockedNumbers()
            .any {
                it.phone.replace(" ", "") ==
                        getPhone(
                            phoneNumber,
                            defaultDeviceCountryCode(requireActivity())
                        ).internationalNumber.replace(
                            " ",
                            ""
                        )
            }
        var blockedContact: BlockedContact?
        if (isBlocked) {
            blockedContact =
                getBlockedNumber(
                    getPhone(
                        phoneNumber,
                        defaultDeviceCountryCode(requireActivity())
                    ).internationalNumber
                )
            // If no stored record matches the international number, nothing is unblocked.
            blockedContact?.let {
                unBlockNumber(
                    it.id,
                    getPhone(
                        phoneNumber,
                        defaultDeviceCountryCode(requireContext())
                    ).internationalNumber
                )
            }
        } else {
            HideNumberDialog.newInstanceBlockNumber(
                true,
                true,
                getPhone(
                    phoneNumber,
                    defaultDeviceCountryCode(requireContext())
                ).internationalNumber,
                contactName,
                null
            ).show(
                requireActivity().supportFragmentManager, "HideNumberDialog"
            )
        }

        // The sync event is sent on both branches, including right after the dialog is shown and
        // before the user confirms it.
        BaseApplication.getInstance().sendEvent(BlockedFragment.ACTION_SYNC_BLOCKED_CONTACTS)
    }

    /**
     * Keeps the card at index 0 in step with isCallerIdEnabled: it is removed when caller ID is on
     * and inserted when it is off. The type checks stop it from being removed twice or added
     * twice.
     */
    private fun updateCallerIDCard() {
        if (isCallerIdEnabled()) {
            if (fastItemAdapter.getItem(0) is ItemEnableCallerId) {
                fastItemAdapter.remove(0)
            }
        } else {
            if (fastItemAdapter.getItem(0) !is ItemEnableCallerId)
                fastItemAdapter.add(0, ItemEnableCallerId())
        }
    }

}
