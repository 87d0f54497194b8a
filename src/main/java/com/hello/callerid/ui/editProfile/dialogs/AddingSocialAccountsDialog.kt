/*
 * A bottom sheet that shows a horizontal row of platforms and keeps the picked one in account. On
 * submit it builds a SocialMediaLink from the typed text and the platform's constant name and
 * hands it to the listener given through setSocialAccountAddedListener, then closes. Picking a
 * platform rebuilds the whole row so only the picked tile is ticked. Without a listener, submit
 * just closes the sheet.
 */
package com.hello.callerid.ui.editProfile.dialogs

import app.dialogs.DialogShowListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.DialogAdddingSocialAccountsBinding
import com.hello.callerid.ui.editProfile.SocialAccount
import com.hello.callerid.ui.editProfile.items.ItemAddingSocialMedia
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Adds one social link to the profile: pick the platform, type the link, submit.
 */
class AddingSocialAccountsDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the screen that opens the sheet, which receives each new link.
     */
    interface SocialAccountAddedListener {
        fun onSocialAccountAdded(link: SocialMediaLink)
    }

    companion object {
        const val TAG = "AddingSocialAccountsDialog"

        fun newInstance() = AddingSocialAccountsDialog()

        /** Opens the sheet fully expanded. */
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
            // When the sheet frame cannot be found, the state is left unchanged.
            val sheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            // Expanded, the whole content shows at once instead of only the peek height.
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private lateinit var binding: DialogAdddingSocialAccountsBinding
    private var listener: SocialAccountAddedListener? = null
    /**
     * Preselected, so submitting without a pick uses FACEBOOK.
     */
    private var account = SocialAccount.FACEBOOK
    private val fastItemAdapter = FastItemAdapter<ItemAddingSocialMedia>()

    fun setSocialAccountAddedListener(listener: SocialAccountAddedListener): AddingSocialAccountsDialog {
        this.listener = listener
        return this
    }

    private val onAccountClick = object : ClickEventHook<ItemAddingSocialMedia>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.consSocailLink)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemAddingSocialMedia>, item: ItemAddingSocialMedia) {
            // showAccounts rebuilds every item, so the old tick clears and the new one appears.
            account = item.account
            showAccounts()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAdddingSocialAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here, since a DialogFragment creates it before its view.
        dialog?.setOnShowListener(DialogShowListener(2))
        binding.rvSocialAccounts.adapter = fastItemAdapter
        binding.rvSocialAccounts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        fastItemAdapter.addEventHook(onAccountClick)
        showAccounts()
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            // The text is trimmed and must not be empty; its format is not checked.
            val link = binding.etLink.text.toString().trim()
            if (link.isEmpty()) {
                binding.etLink.shake()
                return@setOnClickListener
            }
            // The platform is sent as its constant name, for example "FACEBOOK".
            listener?.onSocialAccountAdded(SocialMediaLink(link, account.name))
            dismiss()
        }
    }

    /**
     * Each platform other than TWITTER becomes one tile, selected only when it equals account.
     */
    private fun showAccounts() {
        // X stands for Twitter too.
        fastItemAdapter.set(SocialAccount.values().filter { it != SocialAccount.TWITTER }
            .map { ItemAddingSocialMedia().withData(it, it == account) })
    }
}
