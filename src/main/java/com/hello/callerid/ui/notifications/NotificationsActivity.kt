/*
 * Drives NotificationsViewModel as its navigator: bindView wires the list, the delete hook, the
 * clear button and pull to refresh, then loads. Results come back through showNotifications,
 * showLoading and showError. These share two loading indicators, the swipe spinner and
 * progressLayout, and the spinner is stopped once a list or an error arrives.
 */
package com.hello.callerid.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.Notification
import com.hello.callerid.databinding.ActivityNotificationsBinding
import com.hello.callerid.ui.notifications.items.ItemNotification
import com.hello.callerid.ui.truth.TruthActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's notifications: pull to refresh, delete one, or clear them all.
 */
class NotificationsActivity : BaseActivity<ActivityNotificationsBinding>(ActivityNotificationsBinding::inflate),
    NotificationsNavigator {

    private val viewModel: NotificationsViewModel<NotificationsNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemNotification>()

    private val onDeleteClick = object : ClickEventHook<ItemNotification>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.lnDelete)

        // Sends the row's notification id; the view model deletes it and then reloads the whole
        // list.
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemNotification>, item: ItemNotification) =
            viewModel.deleteNotification(item.notification.id)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Attached first, because getNotifications at the end of bindView calls the navigator
        // straight away.
        viewModel.attachNavigator(this)
        binding.rvNotifications.adapter = fastItemAdapter
        binding.rvNotifications.layoutManager = LinearLayoutManager(this)
        fastItemAdapter.addEventHook(onDeleteClick)
        // A messages notification opens the messages screen.
        fastItemAdapter.onClickListener = { _, _, item, _ ->
            if (item.notification.assets.first == R.drawable.ic_message_text_circle) startActivity(Intent(this, TruthActivity::class.java))
            true
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClear.setOnClickListener { viewModel.clearNotifications() }
        // Refresh reuses the normal load; isRefreshing is then true, so showLoading leaves
        // progressLayout alone.
        binding.sRefresh.setOnRefreshListener { viewModel.getNotifications() }
        viewModel.getNotifications()
    }

    override fun showNotifications(notifications: List<Notification>) {
        binding.sRefresh.isRefreshing = false
        // Rows are replaced as a whole on each load, so deleted notifications disappear.
        fastItemAdapter.set(notifications.map { ItemNotification().withData(it) })
        if (notifications.isEmpty()) {
            // There is nothing to clear, so the clear button hides while the empty state offers a
            // retry.
            binding.btnClear.setGone()
            binding.progressLayout.showError(R.drawable.ic_announcement, getString(R.string.notifications_empty),
                getString(R.string.notifications_empty_desc), getString(R.string.btn_try_again)) { viewModel.getNotifications() }
        } else {
            binding.btnClear.setVisible()
            binding.progressLayout.showContent()
        }
    }

    override fun showLoading() {
        // During a pull the swipe spinner already shows progress. For example, pulling sets
        // isRefreshing, getNotifications calls showLoading, which then does nothing, and
        // showNotifications later stops the spinner. Delete and clear without a pull show the full
        // loading view.
        if (!binding.sRefresh.isRefreshing) binding.progressLayout.showLoading()
    }

    override fun showError(message: String) {
        // Stops the spinner so a failed pull does not leave it running behind the error.
        binding.sRefresh.isRefreshing = false
        binding.progressLayout.showError(R.drawable.ic_error, getString(R.string.title_oops), message,
            getString(R.string.btn_try_again)) { viewModel.getNotifications() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.onCleared()
    }
}
