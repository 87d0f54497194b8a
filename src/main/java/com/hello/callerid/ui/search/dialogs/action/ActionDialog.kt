/*
 * A bottom sheet of actions for one phone number, opened from search results, history or the
 * blocked list. newInstance fills the arguments with either a whole contact and the index of its
 * name, or a bare number and name. onViewCreated reads them once into number and name, which every
 * action uses. The companion functions block and unblock locally in the BlockedContact box and
 * broadcast a sync event. The tag action opens AddNameOrEmailDialog as a child and sends its text
 * to the server through ActionViewModel, and the host hears of changes through
 * UpdateContactDetailsListener.
 */
package com.hello.callerid.ui.search.dialogs.action

import android.app.Dialog
import app.dialogs.DialogShowListener
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.extinsions.toastLong
import com.hello.callerid.application.extinsions.toastShort
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.DialogUserActionsBinding
import com.hello.callerid.ui.contactCallHistory.ContactCallHistoryActivity
import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog
import com.hello.callerid.ui.home.fragments.blocked.BlockedFragment
import com.hello.callerid.ui.search.dialogs.action.items.ItemAction
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * What can be done with a number: call, copy, block (unblock from the blocked list), suggest a
 * name, its call history (unless opened from there). The listener set with setActionData hears of blocks.
 */
class ActionDialog : BottomSheetDialogFragment(), ActionNavigator, AddNameOrEmailDialog.AddNameOrEmailListener {

    /** Told what changed; every member has a default, so hosts override only what they need. */
    interface UpdateContactDetailsListener {
        /**
         * position is the row passed to the bare-number newInstance, or -1 when none was given.
         */
        fun onUnBlockedNumber(position: Int) {}
        fun refreshContactData() {}
        fun onBlockedNumber(position: Int) {}
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that span.
     */
    private var _binding: DialogUserActionsBinding? = null
    private val binding get() = _binding!!
    private val pref: PrefsManager by inject()
    private val viewModel: ActionViewModel<ActionNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemAction>()
    /**
     * listener and type come from setActionData and live only in these fields, not in the
     * arguments.
     */
    private var listener: UpdateContactDetailsListener? = null
    private var type = 0
    private var contact: ContactSearch? = null
    /**
     * The contact's international number, or the bare number passed in, or empty if neither
     * exists.
     */
    private var number = ""
    /**
     * Falls back to the passed name, then to empty; with an empty name the header shows the number
     * instead.
     */
    private var name = ""

    /** type TYPE_BLOCKED: the number is in the blocked list, so it is offered to unblock. */
    fun setActionData(listener: UpdateContactDetailsListener, type: Int): ActionDialog {
        this.listener = listener
        this.type = type
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionBottomSheetDialogTheme)
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. The show
     * listener is set before the dialog first shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(DialogShowListener(5))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogUserActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachNavigator(this)
        val args = requireArguments()
        // Only one of the two argument sets is present: a contact, or a bare number and name.
        contact = args.getSerializable(BUNDLE_CONTACT) as ContactSearch?
        number = contact?.international ?: args.getString(BUNDLE_NUMBER, "")
        // getOrNull makes an out-of-range name index fall back as a missing contact would. The
        // contact path stores no BUNDLE_NAME, so in that case the name ends up empty.
        name = contact?.names?.getOrNull(args.getInt(BUNDLE_INDEX_OF_NAME))?.name ?: args.getString(BUNDLE_NAME, "")
        binding.tvUserName.text = name.ifEmpty { number }
        binding.tvUserAction.text = number
        binding.btnBack.setOnClickListener { dismiss() }
        binding.rvActions.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Row order is fixed, and the third row switches between block and unblock by type.
        fastItemAdapter.set(listOf(
            ItemAction().withData(R.string.action_call, R.drawable.ic_info),
            ItemAction().withData(R.string.action_copy, R.drawable.ic_info),
            if (type == TYPE_BLOCKED) ItemAction().withData(R.string.unblock_the_number, R.drawable.ic_warning)
            else ItemAction().withData(R.string.action_block, R.drawable.ic_warning),
            ItemAction().withData(R.string.action_tag, R.drawable.ic_question)
        ))
        // When opened from a call history screen, the sheet does not offer a link back to it.
        if (!args.getBoolean(BUNDLE_FROM_CALL_HISTORY)) {
            fastItemAdapter.add(ItemAction().withData(R.string.action_call_history, R.drawable.ic_info))
        }
        // Each row's action is its label's string id, so onAction dispatches on that id.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            onAction(item.action)
            true
        }
    }

    private fun onAction(action: Int) {
        // This is -1 when the sheet was made from a contact, since that newInstance stores no
        // position.
        val position = requireArguments().getInt(BUNDLE_POSITION, -1)
        when (action) {
            R.string.action_call -> startCall(requireContext(), number)
            R.string.action_copy -> {
                pref.lastCopiedText = number
                requireContext().copy(number)
                requireContext().toastShort(getString(R.string.text_copied))
            }
            R.string.action_block -> {
                // Before storing, the number is normalised with the device's country; if that
                // yields nothing, the raw number is kept. The name is stored with it.
                block(name, getPhone(number, defaultDeviceCountryCode(requireContext())).internationalNumber.ifEmpty { number })
                requireContext().toastShort(getString(R.string.text_blocked))
                listener?.onBlockedNumber(position)
            }
            R.string.unblock_the_number -> {
                unblock(number)
                requireContext().toastShort(getString(R.string.text_unblocked))
                // The host receives the row position it passed in.
                listener?.onUnBlockedNumber(position)
            }
            R.string.action_call_history -> startActivity(
                Intent(requireContext(), ContactCallHistoryActivity::class.java).putExtras(
                    contact?.let { ContactCallHistoryActivity.newIntent(it, requireArguments().getInt(BUNDLE_INDEX_OF_NAME)) }
                        ?: ContactCallHistoryActivity.newIntent(number, name)
                )
            )
            R.string.action_tag -> {
                // Returns without dismissing because the name dialog is a child of this sheet and
                // would close with it. The text comes back through onAddNameOrEmail.
                AddNameOrEmailDialog.newInstance(number, false).show(childFragmentManager, AddNameOrEmailDialog.TAG)
                return
            }
        }
        // Every other action closes the sheet once done.
        dismiss()
    }

    /**
     * The isEmail flag is not used; the text is always sent as a name suggestion for number.
     */
    override fun onAddNameOrEmail(text: String, isEmail: Boolean) = viewModel.suggestName(number, text)

    override fun onNameSuggested(message: String) {
        context?.toastLong(message)
        listener?.refreshContactData()
        // The server's reply may arrive after the state was saved, when a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    /**
     * No loading indicator is shown for a suggestion.
     */
    override fun showLoading() {}

    /**
     * context is null once the sheet is detached, and the toast is then skipped.
     */
    override fun showMessage(message: String) {
        context?.toastLong(message)
    }

    override fun showError(message: String) {
        context?.toastLong(message)
    }

    /**
     * Resolves the string id and reuses the text version.
     */
    override fun showError(message: Int) = showError(getString(message))

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone after this, so the binding is dropped with it.
        _binding = null
    }

    companion object {
        const val TAG = "ActionDialog"
        /** setActionData's type for a number shown in the blocked list. */
        const val TYPE_BLOCKED = 3
        /**
         * Argument keys read in onViewCreated and onAction; each newInstance fills only its own
         * set.
         */
        private const val BUNDLE_CONTACT = "bundle_contact"
        private const val BUNDLE_INDEX_OF_NAME = "bundle_index_of_name"
        private const val BUNDLE_NUMBER = "bundle_number"
        private const val BUNDLE_NAME = "bundle_name"
        private const val BUNDLE_FROM_CALL_HISTORY = "bundle_from_call_history"
        private const val BUNDLE_POSITION = "bundle_position"

        /**
         * Leaves BUNDLE_POSITION unset, so actions report -1 to the listener.
         */
        fun newInstance(contact: ContactSearch, indexOfName: Int, fromCallHistory: Boolean = false) =
            ActionDialog().apply {
                arguments = bundleOf(
                    BUNDLE_CONTACT to contact, BUNDLE_INDEX_OF_NAME to indexOfName,
                    BUNDLE_FROM_CALL_HISTORY to fromCallHistory
                )
            }

        /** position: the number's row in the caller's list, handed back to the listener. */
        fun newInstance(phoneNumber: String, contactName: String, fromCallHistory: Boolean = false, position: Int = -1) =
            ActionDialog().apply {
                arguments = bundleOf(
                    BUNDLE_NUMBER to phoneNumber, BUNDLE_NAME to contactName,
                    BUNDLE_FROM_CALL_HISTORY to fromCallHistory, BUNDLE_POSITION to position
                )
            }

        /** Opens the sheet fully expanded. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            // Finds the material sheet container; the !! throws if the dialog has no such view.
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            // Expanded state plus skipCollapsed means a downward drag hides the sheet instead of
            // stopping half way, and isHideable allows that hiding.
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(sheet).skipCollapsed = true
            BottomSheetBehavior.from(sheet).isHideable = true
        }

        /**
         * The BlockedContact box of the application's object store, looked up on each call.
         */
        private fun blockedBox() = BaseApplication.getInstance().boxStore.boxFor(BlockedContact::class.java)

        /** Stores the number (international form) in the blocked list, which then reloads. */
        fun block(name: String, phone: String) {
            // Each call adds a new record, so blocking a number twice stores it twice; unblock
            // removes every copy.
            blockedBox().put(BlockedContact().apply {
                this.name = name
                this.phone = phone
            })
            // Sent after the write, so whoever reloads on this event already sees the number.
            BaseApplication.getInstance().sendEvent(BlockedFragment.ACTION_SYNC_BLOCKED_CONTACTS)
        }

        /** Numbers are compared without spaces. */
        private fun stored(phone: String) = blockedBox().all.filter { it.phone.replace(" ", "") == phone.replace(" ", "") }

        /**
         * Reads every stored record and compares them without spaces; for example "+1 23 45"
         * matches "+12345".
         */
        fun isBlocked(phone: String) = stored(phone).isNotEmpty()

        fun unblock(phone: String) {
            // Removes every matching record, so duplicate entries all go.
            stored(phone).forEach { blockedBox().remove(it.id) }
            BaseApplication.getInstance().sendEvent(BlockedFragment.ACTION_SYNC_BLOCKED_CONTACTS)
        }
    }
}
