/*
 * The activity attaches itself as navigator to MyTagsViewModel and asks it for the tags; the view
 * model answers through showLoading, showMyTags or showError. Deleting a tag goes through a click
 * hook on each row and ends in a reload, and every empty or error state offers a retry that loads
 * again.
 */
package com.hello.callerid.ui.mytags

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.data.remote.models.response.Name
import com.hello.callerid.databinding.ActivityMyTagsBinding
import com.hello.callerid.ui.mytags.items.ItemMyTag
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The names the user's number is tagged with; a tag can be deleted.
 */
class MyTagsActivity : BaseActivity<ActivityMyTagsBinding>(ActivityMyTagsBinding::inflate), MyTagsNavigator {

    private val viewModel: MyTagsViewModel<MyTagsNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemMyTag>()

    private val onDeleteClick = object : ClickEventHook<ItemMyTag>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.lnDelete)

        // Sends the id of the row's Name to the view model, which deletes the tag and then
        // reloads.
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemMyTag>, item: ItemMyTag) =
            viewModel.deleteTag(item.name.id)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Must come before getMyTags, which calls the navigator at once to show loading.
        viewModel.attachNavigator(this)
        binding.rvMyTags.adapter = fastItemAdapter
        binding.rvMyTags.layoutManager = LinearLayoutManager(this)
        fastItemAdapter.addEventHook(onDeleteClick)
        binding.btnBack.setOnClickListener { onBackPressed() }
        viewModel.getMyTags()
    }

    override fun showMyTags(tags: List<Name>) {
        // Replaces all rows, so an empty result also clears the rows that were shown before.
        fastItemAdapter.set(tags.map { ItemMyTag().withData(it) })
        if (tags.isEmpty()) binding.progressLayout.showError(R.drawable.ic_no_result, getString(R.string.my_tags_empty),
            getString(R.string.my_tags_empty_desc), getString(R.string.btn_try_again)) { viewModel.getMyTags() }
        else binding.progressLayout.showContent()
    }

    override fun showLoading() = binding.progressLayout.showLoading()

    override fun showError(message: String) {
        binding.progressLayout.showError(R.drawable.ic_error, getString(R.string.title_oops), message,
            getString(R.string.btn_try_again)) { viewModel.getMyTags() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing activity clears the view model; a destroy without finishing leaves it
        // in place.
        if (isFinishing) viewModel.onCleared()
    }
}
