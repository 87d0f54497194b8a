/*
 * Shows a list of FAQ entries, each expanding or collapsing its answer on tap, followed by a
 * contact-us row that opens ContactUsActivity. bindView sets up the adapter and click hooks first.
 * It then attaches this activity as the view model's navigator and asks for the FAQs, which come
 * back through showLoading, showFaqs or showError. The progress layout switches between the
 * loading, error and content states.
 */
package com.hello.callerid.ui.faq

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.data.remote.models.Faq
import com.hello.callerid.databinding.ActivityFaqBinding
import com.hello.callerid.ui.contactUs.ContactUsActivity
import com.hello.callerid.ui.faq.items.ItemContactUs
import com.hello.callerid.ui.faq.items.ItemFaq
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : BaseActivity<ActivityFaqBinding>(ActivityFaqBinding::inflate), FaqNavigator {

    /**
     * Koin supplies the view model, which calls back into this activity through the navigator
     * attached in initViewModel.
     */
    private val viewModel by viewModel<FaqViewModel<FaqNavigator>>()
    private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()


    private val onContactUsClick = object : ClickEventHook<ItemContactUs>() {
        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemContactUs>,
            item: ItemContactUs
        ) {
            startActivity(Intent(this@FaqActivity, ContactUsActivity::class.java))
        }

        // The hook is attached to the view returned here; rows without btnContactUs return null
        // and get no listener from this hook.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.btnContactUs)
        }
    }

    private val onShowAnswerClick = object : ClickEventHook<ItemFaq>() {
        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemFaq>,
            item: ItemFaq
        ) {
            // Both FAQ hooks flip the same answerIsShown flag, so a tap on either the show button
            // or the question text toggles the answer. notifyItemChanged then rebinds only that
            // row.
            item.withData(item.faq, !item.answerIsShown)
            fastItemAdapter.notifyItemChanged(position)
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.btnShowQuestion)
        }
    }

    private val onAnswerClick = object : ClickEventHook<ItemFaq>() {
        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemFaq>,
            item: ItemFaq
        ) {
            item.withData(item.faq, !item.answerIsShown)
            fastItemAdapter.notifyItemChanged(position)
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.tvQuestion)
        }
    }

    private fun initAdapter() {
        binding.rvFaqs.run {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@FaqActivity)
            // With no item animator, a toggled row is redrawn at once, without the default change
            // animation.
            itemAnimator = null
        }
        // Each hook reaches only rows whose view has its target id.
        fastItemAdapter.addEventHooks(
            arrayListOf(
                onContactUsClick,
                onShowAnswerClick,
                onAnswerClick
            )
        )
    }


    private fun initViewModel() {
        viewModel.attachNavigator(this)
        viewModel.getFaqs()
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener(FaqClickListener(this, 0))
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // isActive lives in the companion, so it stays true from bindView until any instance's
        // onDestroy.
        isActive = true
        initAdapter()
        initViewModel()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        // The view model is cleared only when the activity is finishing, not when it is destroyed
        // for a configuration change.
        if (isFinishing) {
            viewModel.onCleared()
        }
    }

    override fun showError(message: String) {
        super.showError(message)
        binding.progressLayout.showError(R.drawable.ic_error,
            getString(R.string.title_oops),
            if (message.equals(
                    "No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again",
                    true
                )
            ) getString(R.string.text_no_network_found) else message,
            getString(R.string.btn_try_again),
            FaqClickListener(this, 1)
        )
    }


    override fun showFaqs(faqs: ArrayList<Faq>) {
        binding.progressLayout.showContent()
        // Rows are appended collapsed, and the contact-us row is added last so it follows every
        // question.
        faqs.map { faq -> fastItemAdapter.add(ItemFaq().withData(faq, false)) }
        fastItemAdapter.add(ItemContactUs())
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    companion object {
        var isActive = false

        /** The back button (FaqClickListener index 0). */
        @JvmStatic
        fun onBackClick(activity: FaqActivity, view: View) = activity.onBackPressed()

        /** Try again after an error (FaqClickListener index 1). */
        @JvmStatic
        fun onTryAgainClick(activity: FaqActivity, view: View) = activity.viewModel.getFaqs()
    }
}
