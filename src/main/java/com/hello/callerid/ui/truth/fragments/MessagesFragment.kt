/*
 * Subclasses supply item() to turn a message into a row, and the sent flag picks the endpoint; the
 * paging itself lives here. Messages sit between a header adapter, which subclasses can fill, and
 * a footer adapter that holds either a loading row or an error row. loadingPage remembers which
 * page is in flight, so showError knows whether to show the full error layout or a footer retry.
 * The view model's isLoading, currentPage and lastPage gate the next-page load.
 */
package com.hello.callerid.ui.truth.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.TruthMessage
import com.hello.callerid.databinding.FragmentReceivedMessagesBinding
import com.hello.callerid.ui.truth.TruthMessageNavigator
import com.hello.callerid.ui.truth.TruthMessagesViewModel
import com.hello.callerid.ui.truth.items.ItemLoadingError
import com.hello.callerid.ui.truth.items.ItemLoadingProgress
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of the truth screen: the messages page by page, with a footer while the next page loads
 * or when it failed, pull to refresh, and the empty and error states of the first page.
 */
abstract class MessagesFragment(private val sent: Boolean) :
    BaseFragment<FragmentReceivedMessagesBinding>(FragmentReceivedMessagesBinding::inflate), TruthMessageNavigator {

    protected val viewModel: TruthMessagesViewModel<TruthMessageNavigator> by viewModel()
    protected val headerAdapter = ItemAdapter<GenericItem>()
    private val itemAdapter = ItemAdapter<GenericItem>()
    private val footerAdapter = ItemAdapter<GenericItem>()
    /**
     * The adapter order puts the header first and the footer last, so the footer is the final
     * position the scroll check looks at.
     */
    protected val fastAdapter = FastAdapter.with(listOf(headerAdapter, itemAdapter, footerAdapter))
    /**
     * Every loadPage sets this, so showError and the footer retry know which page failed.
     */
    private var loadingPage = 1

    abstract fun item(message: TruthMessage): GenericItem

    override fun bindView(savedInstanceState: Bundle?) {
        binding.layoutEmpty.setGone()
        binding.layoutError.setGone()
        binding.rvMessages.adapter = fastAdapter
        binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // A next page loads only when the last row is visible, no request is running, no
                // footer is shown (so a failed page waits for its retry), and more pages exist.
                // For example, currentPage 2 with lastPage 3 loads page 3, while currentPage 3
                // stops.
                if (last == fastAdapter.itemCount - 1 && !viewModel.isLoading && footerAdapter.adapterItemCount == 0
                    && viewModel.currentPage in 1 until viewModel.lastPage
                ) loadPage(viewModel.currentPage + 1)
            }
        })
        binding.swRefresh.setOnRefreshListener { loadPage(1) }
        binding.btnTryAgain.setOnClickListener { loadPage(1) }
        viewModel.attachNavigator(this)
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        loadingPage = page
        // Page 1 uses the pull-to-refresh spinner. Later pages add a footer row, posted because
        // the adapter must not change inside a scroll callback.
        if (page == 1) binding.swRefresh.isRefreshing = true
        else binding.rvMessages.post { footerAdapter.set(listOf(ItemLoadingProgress())) }
        viewModel.getMessages(page, sent)
    }

    override fun showMessagesFirstPage(messages: MutableList<TruthMessage>) {
        binding.swRefresh.isRefreshing = false
        binding.layoutError.setGone()
        // An empty first page shows the empty layout while the list below is emptied too.
        if (messages.isEmpty()) binding.layoutEmpty.setVisible() else binding.layoutEmpty.setGone()
        // Clearing the footer drops any loading or error row left from an earlier next-page load.
        footerAdapter.clear()
        itemAdapter.set(messages.map { item(it) })
    }

    override fun showMessagesNextPage(messages: MutableList<TruthMessage>) {
        footerAdapter.clear()
        itemAdapter.add(messages.map { item(it) })
    }

    override fun showSuccessDeleteMessage(position: Int) {
        itemAdapter.remove(position)
    }

    /**
     * Progress is shown by the refresh spinner and the footer row instead.
     */
    override fun showLoading() {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {
        if (loadingPage == 1) {
            binding.swRefresh.isRefreshing = false
            binding.errorStateContentTextView.text = message
            binding.layoutEmpty.setGone()
            binding.layoutError.setVisible()
        } else {
            // The error row's retry asks for the same page number again.
            footerAdapter.set(listOf(ItemLoadingError(message) { loadPage(loadingPage) }))
        }
    }

    /**
     * A resource id is turned into text and follows the same page-1 or footer choice.
     */
    override fun showError(message: Int) = showError(getString(message))
}
