/*
 * Shows the signed-in user's look-up history from the server as a list, using progressLayout for
 * the loading, empty and error states. bindView wires the adapter and click handlers, attaches the
 * fragment as the view model's navigator and requests the history. The view model then calls back
 * showLoading, followed by showHistory or showError. The companion's static handlers serve the
 * error state's retry and the empty state's search button through HistoryFragmentClickListener.
 */
package com.hello.callerid.ui.home.fragments.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.ContactData
import com.hello.callerid.databinding.FragmentHistoryBinding
import com.hello.callerid.ui.home.fragments.history.items.ItemHistoryLog
import com.hello.callerid.ui.home.fragments.history.items.ItemHistoryLogWithoutData
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.search.dialogs.action.ActionDialog
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * History tab: the numbers the user looked up, from the server. A number found with names shows
 * them (locked for a free user, as ItemHistoryLog does); one found without shows the number only.
 * The server keeps no way to delete an entry, so the rows' swipe-to-delete stays off.
 */
class HistoryFragment : BaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate), HistoryNavigator,
    ActionDialog.UpdateContactDetailsListener {

    /**
     * These are static so HistoryFragmentClickListener can call them with the fragment passed in.
     * They can still read the private viewModel because a companion may use its class's private
     * members.
     */
    companion object {
        /** The error state's try again. */
        @JvmStatic
        fun onTryAgainClick(fragment: HistoryFragment, view: View) = fragment.viewModel.getHistory()

        /** The empty state's search button opens the search screen. */
        @JvmStatic
        fun onSearchClick(fragment: HistoryFragment, view: View) =
            fragment.startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
    }

    private val viewModel: HistoryViewModel<HistoryNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<GenericItem>()

    override fun bindView(savedInstanceState: Bundle?) {
        binding.rvHistory.adapter = fastItemAdapter
        // A row and its "more" act as the search screen's same rows do.
        fastItemAdapter.onClickListener = { _, _, item, _ -> (item as? ItemHistoryLog)?.let { SearchActivity.openDetails(requireContext(), it) }; true }
        fastItemAdapter.addEventHook(SearchActivity.onMoreClick(childFragmentManager, this))
        binding.btnSearch.setOnClickListener(HistoryFragmentClickListener(this, 1))
        // The navigator is attached before getHistory runs, because getHistory's first step calls
        // showLoading on it.
        viewModel.attachNavigator(this)
        viewModel.getHistory()
    }

    override fun showHistory(history: List<ContactData>) {
        // An empty list shows the empty state and the search button instead of a blank list.
        if (history.isEmpty()) {
            binding.progressLayout.showEmpty(
                R.drawable.ic_no_result, getString(R.string.title_no_history), getString(R.string.text_no_history_desc)
            )
            binding.btnSearch.setVisible()
            return
        }
        // An earlier empty result may have shown the search button, so it is hidden again here.
        binding.btnSearch.setGone()
        binding.progressLayout.showContent()
        // set replaces every row, so a reload after a retry never duplicates entries.
        fastItemAdapter.set(history.map {
            if (it.contact.names.isEmpty()) ItemHistoryLogWithoutData().withData(it.contact, it.id, it.date, disableDelete = true)
            else ItemHistoryLog().withData(it.contact, it.id, it.date, disableDelete = true)
        })
    }

    override fun showLoading() = binding.progressLayout.showLoading()

    override fun showMessage(message: String) {}

    override fun showError(message: String) = binding.progressLayout.showError(
        R.drawable.ic_error, getString(R.string.title_oops), message, getString(R.string.btn_try_again),
        HistoryFragmentClickListener(this, 0)
    )

    override fun showError(message: Int) = showError(getString(message))
}
