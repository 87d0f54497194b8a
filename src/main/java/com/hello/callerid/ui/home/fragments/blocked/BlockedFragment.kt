/*
 * Shows the contacts stored in the local blocked-contact box as a list and lets the user act on
 * each row or block more numbers. Loading runs through getBlockedNumbers, which is called on
 * start, after a block completes and whenever a local sync broadcast arrives. It passes list
 * updates to the UI thread. Row taps open an action dialog and long presses open a popup menu. The
 * floating menu starts either a manual block or a contact pick that needs the contacts permission.
 * The receiver registered in bindView is removed in onDestroy, so the two calls must stay paired.
 */
package com.hello.callerid.ui.home.fragments.blocked

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.application.extinsions.setShouldShowStatus
import com.hello.callerid.application.extinsions.isEmpty
import com.hello.callerid.application.extinsions.CONTACT_PERMISSION
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.databinding.FragmentBlockedBinding
import com.hello.callerid.ui.hideNumber.HideNumberDialog
import com.hello.callerid.ui.home.fragments.blocked.items.ItemBlockedContact
import com.hello.callerid.ui.home.fragments.dialer.items.ItemContact
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook

class BlockedFragment : BaseFragment<FragmentBlockedBinding>(FragmentBlockedBinding::inflate), ContactsDialog.SelectContactListener,
  ActionDialog.UpdateContactDetailsListener, HideNumberDialog.BlockNumberListener {

  /**
   * Registered as a property initializer, so it exists before the fragment is created, which the
   * Activity Result API requires. The result callback gets this fragment.
   */
  private val permReqLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    BlockedFabListener(this)
  )
  private var firstScroll = true
  /**
   * Typed over any IItem so rows of different item classes can share the one adapter.
   */
  private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

  /**
   * Bound to the whole row container. A row with neither number nor name only shows a toast; any
   * other row opens the action dialog for its adapter position.
   */
  private val onItemClick = object : ClickEventHook<ItemBlockedContact>() {
    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemBlockedContact>, item: ItemBlockedContact) {
      when {
        item.number.isNullOrEmpty() && item.name.isNullOrEmpty() ->
          Toast.makeText(requireContext(), getString(R.string.text_unknown_number), Toast.LENGTH_LONG).show()
        else -> showActionsDialog(item.number, item.name, position)
      }
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
      return viewHolder.itemView.findViewById(R.id.consCallLogItemContainer)
    }
  }

  private val onContactLongPress = object : LongClickEventHook<ItemBlockedContact>() {
    override fun onLongClick(
      v: View,
      position: Int,
      fastAdapter: FastAdapter<ItemBlockedContact>,
      item: ItemBlockedContact
    ): Boolean {
      // Throws if the item has no number view yet. The menu is anchored to that view.
      val view = item.numberView!!
      showOptionsMenu(view, item.number, item.name, position)
      // Returning true consumes the long press, so the click hook on the same container does not
      // also fire.
      return true
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
      return viewHolder.itemView.findViewById(R.id.consCallLogItemContainer)
    }
  }

  /**
   * Builds the popup from dial_menu. Each known item runs its action and returns true, and unknown
   * ids return false so the menu treats the click as unhandled.
   */
  private fun showOptionsMenu(view: View, number: String, name: String, position: Int) {
    val popup = PopupMenu(requireContext(), view).apply {
      setOnMenuItemClickListener {
        when (it?.itemId) {
          R.id.menu_copy -> {
            // The number is stored as the last copied text before it goes to the clipboard.
            pref.lastCopiedText = number
            requireActivity().copy(number)
          }
          R.id.menu_call -> startCall(requireActivity(), number)
          R.id.menu_block -> blockNumber(number, position)
          // Opens search with the raw number and the region iso that getPhone derives from the
          // device country code.
          R.id.menu_search_in_hello -> requireActivity().startActivity(Intent(requireActivity(), SearchActivity::class.java).putExtras(SearchActivity.newIntentNumber(number, getPhone(number, defaultDeviceCountryCode(requireContext())).iso)))
          else -> return@setOnMenuItemClickListener false
        }
        return@setOnMenuItemClickListener true
      }
      inflate(R.menu.dial_menu)

      menu.findItem(R.id.menu_copy).title = getString(R.string.text_copy_number, number)
      menu.findItem(R.id.menu_block).apply {
        // Both sides are compared without spaces. The stored phone is used as saved, while the
        // tapped number is first turned into international form with the device country code, so a
        // local and an international spelling of one number can still match.
        val isBlocked = blockedNumbers().any {
          val fixedPhone = it.phone.replace(" ", "")
          val phone = getPhone(number, defaultDeviceCountryCode(requireContext()))
          val fixedNumber = phone.internationalNumber.replace(" ", "")
          fixedPhone == fixedNumber
        }
        // Otherwise the title from the menu resource is kept.
        if (isBlocked) title = getString(R.string.unblock_the_number)
      }
    }
    popup.show()
  }

  /**
   * Only unblocks. A number that is already on the list is unblocked in international form, and
   * its row is removed. Otherwise nothing happens.
   */
  private fun blockNumber(number: String, position: Int) {
    when {
      // Unlike the menu check, this compares raw strings with only spaces stripped, so "12 34" and
      // "1234" match but a local and an international form do not.
      blockedNumbers().any { it.phone.replace(" ", "") == number.replace(" ", "") } -> {
        getBlockedNumber(number)?.let {
          unBlockNumber(it.id, getPhone(number, defaultDeviceCountryCode(requireContext())).internationalNumber)
          fastItemAdapter.remove(position)
          // The empty-state layout appears once the last row is gone.
          if (fastItemAdapter.isEmpty()) binding.layoutEmpty.setVisible()
        }
      }
    }
  }

  /**
   * Reads every BlockedContact from the ObjectBox store. Each UI change is posted through
   * runOnUiThread, so the method can be called from any thread. The status runnable is posted
   * before the rows, so it runs first.
   */
  private fun getBlockedNumbers() {
    val box = BaseApplication.instance.boxStore.boxFor(BlockedContact::class.java)
    when {
      box.all.isEmpty() -> requireActivity().runOnUiThread(BlockedFragmentRunnable(this, 1))
      else -> {
        requireActivity().runOnUiThread(BlockedFragmentRunnable(this, 2))
        // Each contact is added in its own UI-thread post, in box order, and marked as blocked.
        box.all.map {
          requireActivity().runOnUiThread {
            fastItemAdapter.add(ItemBlockedContact().withData(it.name, it.phone).withBlocked(true))
          }
        }
      }
    }
  }

  private fun initAdapter() {
    binding.rvBlockedContacts.apply {
      adapter = fastItemAdapter
      layoutManager = LinearLayoutManager(requireContext())
      // With no animator, rows update and are removed without animation.
      itemAnimator = null
      setHasFixedSize(true)
      setItemViewCacheSize(20)
    }
    // onMoreClick is declared below, but all properties are set up when the fragment is built,
    // before bindView calls this.
    fastItemAdapter.addEventHooks(arrayListOf(onItemClick, onContactLongPress, onMoreClick))
    binding.rvBlockedContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The first scroll event never shows the menu; only a clear upward scroll hides it
        when {
          // The first event after start never shows the menu. An upward dy of -1 to -3 leaves it
          // as it is, and -4 or less hides it.
          dy >= 0 && !firstScroll -> binding.fabMenu.setVisible()
          dy < -3 -> binding.fabMenu.setGone()
        }
        firstScroll = false
      }
    })
  }

  /**
   * Same handling as onItemClick, but bound to the more button inside the row.
   */
  private val onMoreClick = object : ClickEventHook<ItemBlockedContact>() {
    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemBlockedContact>, item: ItemBlockedContact) {
      when {
        item.number.isEmpty() && item.name.isEmpty() ->
          Toast.makeText(requireContext(), getString(R.string.text_unknown_number), Toast.LENGTH_LONG).show()
        else -> showActionsDialog(item.number, item.name, position)
      }
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
      return viewHolder.itemView.findViewById(R.id.btnMore)
    }
  }

  private fun setListeners() {
    binding.fabMenu.apply {
      // The main button and mini buttons get separate listener objects. The mini listener holds
      // this fragment.
      setMainFabOnClickListener(BlockedClickListener(0))
      setMiniFabSelectedListener(BlockedFabListener(this@BlockedFragment))
    }
  }

  private fun addContactToBlockList() {
    when {
      // Opens the picker right away when contacts can be read, and otherwise asks for
      // CONTACT_PERMISSION first.
      isPermissionsGranted(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS)) -> showContactsDialog()
      else -> permReqLauncher.launch(CONTACT_PERMISSION)
    }
  }

  private fun showActionsDialog(phoneNumber: String, contactName: String, position: Int) {
    try {
      // The tag check keeps a double tap from stacking two dialogs.
      if (childFragmentManager.findFragmentByTag(ActionDialog.TAG) != null) return
      val transaction = childFragmentManager.beginTransaction()
      ActionDialog
        .newInstance(phoneNumber = phoneNumber, contactName = contactName, position = position)
        .setActionData(this, ActionDialog.TYPE_BLOCKED)
        .show(transaction, ActionDialog.TAG)
    } catch (ex: IllegalStateException) {
      // fragment not visible
    }
  }

  private fun showContactsDialog() {
    try {
      if (childFragmentManager.findFragmentByTag(ContactsDialog.TAG) != null) return
      val transaction = childFragmentManager.beginTransaction()
      ContactsDialog.newInstance().setSelectContactListener(this@BlockedFragment).show(transaction, ContactsDialog.TAG)
    } catch (ex: IllegalStateException) {
      // fragment not visible
    }
  }

  /**
   * The picked phone is turned into international form and prefilled in the block dialog. That
   * dialog opens on the activity's fragment manager.
   */
  override fun onSelectContact(phone: String, name: String) {
    val fragmentManager = requireActivity().supportFragmentManager
    HideNumberDialog.newInstanceBlockNumber(
      showBackButton = true,
      stopOnDelete = true,
      phoneBlock = getPhone(phone, defaultDeviceCountryCode(requireContext())).internationalNumber,
      contactName = name,
      null
    )
      .setBlockNumberListener(this)
      .show(fragmentManager, "HideNumberDialog")
  }

  /**
   * Reloads the list after any block attempt, whether or not it succeeded.
   */
  override fun onNumberBlocked(position: Int, isSuccess: Boolean) {
    refreshContactData()
    getBlockedNumbers()
  }

  override fun bindView(savedInstanceState: Bundle?) {
    initAdapter()
    setListeners()
    register()
  }

  override fun onUnBlockedNumber(position: Int) {
    super.onUnBlockedNumber(position)
    fastItemAdapter.remove(position)
    if (fastItemAdapter.isEmpty()) binding.layoutEmpty.setVisible()
  }

  private fun register() {
    LocalBroadcastManager.getInstance(requireContext()).apply {
      // Any local broadcast with ACTION_SYNC_BLOCKED_CONTACTS reloads the list until onDestroy
      // unregisters it.
      registerReceiver(onActionReceiver, IntentFilter(ACTION_SYNC_BLOCKED_CONTACTS))
    }
  }

  override fun refreshContactData() {
    super.refreshContactData()
  }

  override fun onBlockedNumber(position: Int) {
    super.onBlockedNumber(position)
    // Only rows of the ItemContact class are marked blocked and redrawn.
    if (fastItemAdapter.getItem(position) is ItemContact) {
      (fastItemAdapter.getItem(position) as ItemContact).withBlocked(true)
      fastItemAdapter.notifyItemChanged(position)
    }
  }

  private val onActionReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        ACTION_SYNC_BLOCKED_CONTACTS -> getBlockedNumbers()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    getBlockedNumbers()
    // onStart runs on the main thread, so myLooper is its looper, and the runnable runs about 50
    // ms after the load has been posted.
    Handler(Looper.myLooper()!!).postDelayed(BlockedFragmentRunnable(this, 0), 50L)
  }

  override fun onDestroy() {
    super.onDestroy()
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onActionReceiver)
  }

  companion object {
    const val ACTION_SYNC_BLOCKED_CONTACTS = "action_sync_block_number"

    @JvmStatic
    fun onPermissionsResult(fragment: BlockedFragment, permissions: Map<String, Boolean>) {
      when {
        permissions.all { it.value } -> fragment.showContactsDialog()
        else -> permissions.map { setShouldShowStatus(fragment.requireActivity(), it.key) }
      }
    }

    @JvmStatic
    fun onFabMenuItemSelected(fragment: BlockedFragment, item: MenuItem) {
      when (item.itemId) {
        R.id.fabBlockNumber -> {
          val fragmentManager = fragment.requireActivity().supportFragmentManager
          // Opens the block dialog with no number or name filled in, on the activity's fragment
          // manager.
          HideNumberDialog.newInstanceBlockNumber(showBackButton = true, stopOnDelete = false, phoneBlock = null, contactName = null, null)
            .setBlockNumberListener(fragment)
            .show(fragmentManager, "HideNumberDialog")
        }
        R.id.fabBlockContact -> fragment.addContactToBlockList()
        else -> return
      }
      fragment.binding.fabMenu.closeOptionsMenu()
    }

    /** The main button only toggles the menu itself. */
    @JvmStatic
    fun onMainFabClick(view: View) {}

    @JvmStatic
    fun showFabMenu(fragment: BlockedFragment) = fragment.binding.fabMenu.setVisible()

    @JvmStatic
    fun clearAndShowEmpty(fragment: BlockedFragment) {
      // These two differ only in order and in the final visibility of the empty layout, which ends
      // up shown here and hidden in hideEmptyAndClear.
      fragment.fastItemAdapter.clear()
      fragment.binding.layoutEmpty.setVisible()
    }

    @JvmStatic
    fun hideEmptyAndClear(fragment: BlockedFragment) {
      fragment.binding.layoutEmpty.setGone()
      fragment.fastItemAdapter.clear()
    }
  }
}
