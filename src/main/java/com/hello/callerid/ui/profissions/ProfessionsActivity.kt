/*
 * Lets the user pick a profession from a fetched list and returns the choice to the caller as an
 * activity result. bindView reads the current profession id from the intent, wires the list and
 * click hook, attaches itself as navigator, requests the list and installs the back and search
 * listeners. The view model then calls showLoading, showError or showProfessionsList. The last one
 * stores the full list, which the search watcher refilters on every keystroke.
 */
package com.hello.callerid.ui.profissions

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
import com.hello.callerid.data.remote.models.response.Profession
import com.hello.callerid.databinding.ActivityProfessionsBinding
import com.hello.callerid.ui.profissions.items.ItemProfession
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfessionsActivity : BaseActivity<ActivityProfessionsBinding>(
    ActivityProfessionsBinding::inflate
), ProfessionsNavigator {

    private val fastItemAdapter: FastItemAdapter<ItemProfession> =
        FastItemAdapter<ItemProfession>()
    private val viewModel: ProfessionsViewModel<ProfessionsNavigator> by viewModel()

    /**
     * Id of the profession the caller already has, or -1 when the intent carries no extra; items
     * with this id are marked selected.
     */
    private var professionId: Int = -1
    /**
     * Full unfiltered list from the last showProfessionsList call; the search filter always
     * rebuilds from this, not from the adapter contents.
     */
    private var professions: List<Profession> = arrayListOf()

    private fun getBundleData() {
        professionId = intent.getIntExtra(BUNDLE_PROFESSION_ID, -1)
    }

    private fun initAdapter() {
        binding.rvProfessions.run {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@ProfessionsActivity)
            itemAnimator = null
        }

        fastItemAdapter.addEventHooks(
            arrayListOf(
                onItemClick
            )
        )
    }

    private val onItemClick =
        object : ClickEventHook<ItemProfession>() {
            // The hook fires only for clicks on the consProfessionItem view inside each row.
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById(R.id.consProfessionItem)
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<ItemProfession>,
                item: ItemProfession
            ) {
                // Tapping the already selected profession does nothing, so the screen stays open
                // and no result is set.
                if (item.isSelected) {
                    return
                }
                setResult(Activity.RESULT_OK, Intent().apply {
                    // Both extras read the nullable profession, so a row without data returns null
                    // under the two keys.
                    putExtra(BUNDLE_PROFESSION_ID, item.profession?.id)
                    putExtra(BUNDLE_PROFESSION_TITLE, item.profession?.title)
                })
                finish()
            }
        }

    private fun initViewModel() {
        viewModel.attachNavigator(this)

        viewModel.getProfessions()
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        setSearchListener()
    }

    private fun setSearchListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The adapter is emptied and rebuilt on each change. The match is a case-sensitive
            // substring test, so an empty query keeps every profession with a non-null title, and
            // ones with a null title drop out.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fastItemAdapter.clear()
                val query = binding.etSearch.text.toString()
                professions
                    .filter { it.title?.contains(query) == true }.forEach { profession ->
                        fastItemAdapter.add(
                            ItemProfession()
                                .withData(profession)
                                .apply { isSelected = profession.id == professionId }
                        )
                    }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    companion object {
        const val BUNDLE_PROFESSION_ID = "bundle_profession_id"
        const val BUNDLE_PROFESSION_TITLE = "bundle_profession_title"
    }

    // ----------------------------
    // OVERRIDE FUNCTIONS
    // ----------------------------

    override fun bindView(savedInstanceState: Bundle?) {
        setupUI(binding.rvProfessions)

        getBundleData()
        initAdapter()
        initViewModel()
        setListeners()
    }

    override fun showError(message: String) {
        super.showError(message)
        // A message equal to the fixed no-connection text is replaced by the localized string, and
        // the retry button calls getProfessions again.
        binding.progressLayout.showError(
            R.drawable.ic_error,
            getString(R.string.title_oops),
            if (message == "No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again") getString(R.string.text_no_network_found) else message,
            getString(R.string.btn_try_again),
            { _ -> viewModel.getProfessions() }
        )
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    override fun showProfessionsList(professions: List<Profession>) {
        this.professions = professions
        binding.progressLayout.showContent()
        // Items are appended without clearing the adapter first.
        professions.forEach { profession ->
            fastItemAdapter.add(
                ItemProfession()
                    .withData(profession)
                    .apply { isSelected = profession.id == professionId }
            )
        }
    }
}
