/*
 * Search tab screen that hands the typed query and the device's country code to the view model.
 * The view model answers by opening the search screen for a number or an email, or by setting an
 * error on the field. The guide at the top stays until "got it" hides it for this view.
 */
package com.hello.callerid.ui.home.fragments.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.databinding.FragmentSearchHomeBinding
import com.hello.callerid.ui.search.SearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search tab: a phone number or an email opens the search screen; the guide above it shows the
 * kinds of search until "got it".
 */
class SearchHomeFragment : BaseFragment<FragmentSearchHomeBinding>(FragmentSearchHomeBinding::inflate),
    SearchHomeNavigator {

    private val viewModel: SearchHomeViewModel<SearchHomeNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        binding.searchHint.tvOfferMessage.setText(R.string.text_search_guide)
        // The hiding is not saved here, so a recreated view shows the guide again.
        binding.searchHint.btnGotIt.setOnClickListener { binding.searchHint.root.setGone() }
        binding.btnSearch.setOnClickListener { search() }
        // Returns true only for the keyboard's search action, which runs the search; other actions
        // keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    private fun search() =
        viewModel.search(binding.etSearch.text.toString(), defaultDeviceCountryCode(requireContext()))

    override fun openSearchNumber(number: String, iso: String) = startActivity(
        Intent(requireContext(), SearchActivity::class.java).putExtras(SearchActivity.newIntentNumber(number, iso))
    )

    override fun openSearchEmail(email: String, countryCode: String) = startActivity(
        Intent(requireContext(), SearchActivity::class.java).putExtras(SearchActivity.newIntentEmail(email, countryCode))
    )

    override fun showLoading() {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {
        // Errors appear on the search field itself, not in a dialog.
        binding.etSearch.error = message
    }

    override fun showError(message: Int) = showError(getString(message))
}
