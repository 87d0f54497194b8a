package com.hello.callerid.ui.tagging

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import app.dialogs.DialogShowListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.inBounds
import com.hello.callerid.application.extinsions.isLastItem
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.services.StatisticService
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.databinding.DialogQuickTaggingBinding
import com.hello.callerid.ui.tagging.items.ItemTagging
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.tomash.androidcontacts.contactgetter.entity.ContactData
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder
import org.koin.android.ext.android.inject

class QuickTaggingDialog : BottomSheetDialogFragment() {

    private var _binding: DialogQuickTaggingBinding? = null
    private val binding: DialogQuickTaggingBinding
        get() = _binding!!

    private var isLoading: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val fastItemAdapter = FastItemAdapter<ItemTagging>()
    private var contactData: List<ContactData> = arrayListOf()
    val pref: PrefsManager by inject()
    private var currentPage: Int = 1
    var lastIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(DialogShowListener(6))
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so root layout params from the XML are not applied.
        _binding = DialogQuickTaggingBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactData = changedContacts(requireActivity(), pref.lastModificationDate)

        initAdapter()
        getContacts()
        setListeners()
    }

    /** A tap chooses a number to share, or leaves it out. */
    private val onItemClick = object : ClickEventHook<ItemTagging>() {
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemTagging>, item: ItemTagging) {

            if (item.number.isNullOrEmpty() && item.name.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.text_unknown_number),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                item.isSelected = !item.isSelected
                fastAdapter.notifyItemChanged(position)
            }
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.consCallLogItemContainer)
        }
    }

    private fun getContacts() {
        val activity = requireActivity()
        if (isPermissionsGranted(activity, arrayOf(Manifest.permission.READ_CONTACTS))) {
            try {
                // Page 1 starts at 0 and later pages resume where the last slice ended. With 45
                // contacts the slices are 0–20 and 20–40, and the third page's end of 60 is
                // clamped to 45.
                val startIndex = if (currentPage == 1) 0 else lastIndex
                lastIndex += 20
                // This early return skips the isLoading reset below, so isLoading stays true and
                // the scroll listener requests no further pages.
                if (!inBounds(startIndex, contactData)) return
                if (!inBounds(lastIndex, contactData)) lastIndex = contactData.size
                contactData.subList(startIndex, lastIndex).map { contact ->
                    contact.phoneList?.filter { phoneNumber ->
                        !phoneNumber.mainData.isNullOrEmpty()
                    }?.distinctBy {
                        // Numbers that differ only by spaces collapse into a single item. The
                        // first one found keeps its original formatting.
                        it.mainData.replace(" ", "")
                    }?.map { number ->
                        try {
                            // Adapter changes are posted to the UI thread because the RecyclerView
                            // only accepts changes there.
                            requireActivity().runOnUiThread {
                                val taggingItem = ItemTagging()
                                    .withData(
                                        contactId = contact.contactId,
                                        compositeName = contact.compositeName,
                                        mainData = number.mainData
                                    ).apply {
                                        // Every number starts out selected.
                                        isSelected = true
                                    }
                                fastItemAdapter.add(taggingItem)
                            }
                        } catch (e: Exception) { }
                    }
                }
                isLoading = false
            } catch (e: Exception) {
                Log.d("ERROR_TAG", e.toString())
            }
        } else {
            binding.rvContacts.setGone()
        }
    }

    private fun initAdapter() {
        binding.rvContacts.apply {
            adapter = fastItemAdapter
            linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            setItemViewCacheSize(20)
            setHasFixedSize(true)
            // With no animator, appended pages show up at once instead of animating each insert.
            itemAnimator = null
        }
        fastItemAdapter.addEventHook(onItemClick)
        initOnScrollListener()
    }

    private fun initOnScrollListener() {
        binding.rvContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // isLoading stops repeated onScrolled callbacks from loading the same page more
                // than once while at the bottom.
                if (!isLoading && isLastItem(linearLayoutManager)) {
                    // Set before getContacts, which clears it again once a page is appended.
                    isLoading = true
                    currentPage++
                    getContacts()
                }
            }
        })
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener {
            // Only the back button records the upload time. Continue enqueues the statistics work,
            // which moves lastModificationDate on instead.
            pref.lastTimeUploaded = System.currentTimeMillis()
            dismiss()
        }

        // The chosen numbers, with their contacts' names, go to the statistics upload.
        binding.btnContinue.setOnClickListener {
            val chosen = fastItemAdapter.adapterItems.filter { it.isSelected }
            StatisticService.enqueueWork(
                requireContext(), Intent()
                    .putStringArrayListExtra(StatisticService.EXTRA_NAMES, ArrayList(chosen.map { it.name.orEmpty() }))
                    .putStringArrayListExtra(StatisticService.EXTRA_NUMBERS, ArrayList(chosen.map { it.number.orEmpty() }))
            )
            dismiss()
        }
    }

    companion object {
        val TAG = "QuickTaggingDialog"

        /** Opens the sheet fully expanded, skipping the collapsed state. */
        @JvmStatic
        fun configureBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!

            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
        }

        /**
         * Only contacts changed since [since], with at least one phone and a name, are offered (home
         * opens the sheet only when there are some). Sorting by contactId keeps page slices in the
         * same order between calls.
         */
        fun changedContacts(context: Context, since: Long): List<ContactData> {
            val allContacts: List<ContactData> = ContactsGetterBuilder(context.applicationContext)
                .allFields().buildList()

            return allContacts.filter {
                (it.lastModificationDate > since &&
                        it.phoneList?.isNotEmpty() == true &&
                        !it.compositeName.isNullOrEmpty())
            }.sortedBy { it.contactId }
        }

        fun newInstance() = QuickTaggingDialog().apply {
            // Touching outside or pressing back cannot close the sheet, so it closes only through
            // the two buttons.
            isCancelable = false
        }
    }
}
