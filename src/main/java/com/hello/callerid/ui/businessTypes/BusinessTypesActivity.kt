/*
 * Picker for a business type. It receives the current id, asks BusinessTypesViewModel for the list
 * and keeps it. On every keystroke it redraws the list from that copy, matching each type's
 * localized title. Tapping an item returns its id and title as an OK result and finishes. Loading
 * and errors are shown in the progress layout, with a retry that fetches again.
 */
package com.hello.callerid.ui.businessTypes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.data.remote.models.response.UserBusinessType
import com.hello.callerid.databinding.ActivityBusinessTypesBinding
import com.hello.callerid.ui.businessTypes.items.ItemBusinessType
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks a business type from the server's list, filtered as you type; returns its id and title.
 */
class BusinessTypesActivity : BaseActivity<ActivityBusinessTypesBinding>(ActivityBusinessTypesBinding::inflate),
    BusinessTypesNavigator {

    private val viewModel: BusinessTypesViewModel<BusinessTypesNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemBusinessType>()
    /**
     * The full list from the server; filtering always starts from it, so no refetch is needed.
     */
    private var businessTypes: List<UserBusinessType> = arrayListOf()
    /**
     * The id passed in, or -1, used only to mark that item as selected.
     */
    private var businessTypeId = -1

    private val onItemClick = object : ClickEventHook<ItemBusinessType>() {
        // Only taps on the item's consBusinessItem view reach onClick.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.consBusinessItem)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemBusinessType>, item: ItemBusinessType) {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(BUNDLE_BUSINESS_TYPE_ID, item.businessType?.id)
                .putExtra(BUNDLE_BUSINESS_TYPE_TITLE, item.title))
            finish()
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        businessTypeId = intent.getIntExtra(BUNDLE_BUSINESS_TYPE_ID, -1)
        binding.rvBusinessTypes.run {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@BusinessTypesActivity)
            // No item animations run when the whole list is replaced on each keystroke.
            itemAnimator = null
        }
        fastItemAdapter.addEventHook(onItemClick)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change to the text rebuilds the list from the stored types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = showList()
            override fun afterTextChanged(s: Editable?) {}
        })
        // The navigator is attached before the fetch so the reply has somewhere to go.
        viewModel.attachNavigator(this)
        viewModel.getBusinessTypes()
    }

    /** The title in the app's language, else the first one sent. */
    private fun titleOf(type: UserBusinessType) =
        (type.languages.firstOrNull { it.lang == getCurrentLang() } ?: type.languages.firstOrNull())?.title ?: ""

    /**
     * Titles come from titleOf. With titles in ar and en, an app language of en picks the en
     * title, fr falls back to the ar one, and a type with no titles gets an empty string.
     */
    private fun showList() {
        val query = binding.etSearch.text.toString()
        // Case-insensitive substring match on the title: "rest" keeps Restaurant, and an empty
        // query keeps every type.
        fastItemAdapter.set(businessTypes.map { it to titleOf(it) }.filter { it.second.contains(query, true) }
            .map { (type, title) -> ItemBusinessType().withData(type, title).apply { isSelected = type.id == businessTypeId } })
    }

    override fun showBusinessTypes(businessTypes: List<UserBusinessType>) {
        this.businessTypes = businessTypes
        // Content is revealed before the list is filled, using whatever is already typed.
        binding.progressLayout.showContent()
        showList()
    }

    override fun showLoading() = binding.progressLayout.showLoading()

    override fun showError(message: String) {
        // The retry button fetches the list again.
        binding.progressLayout.showError(R.drawable.ic_error, getString(R.string.title_oops), message,
            getString(R.string.btn_try_again)) { viewModel.getBusinessTypes() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.onCleared()
    }

    companion object {
        /**
         * Public because BusinessAccountActivity uses the same keys both to send the current type
         * and to read the chosen one.
         */
        const val BUNDLE_BUSINESS_TYPE_ID = "bundle_business_type_id"
        const val BUNDLE_BUSINESS_TYPE_TITLE = "bundle_business_type_title"
    }
}
