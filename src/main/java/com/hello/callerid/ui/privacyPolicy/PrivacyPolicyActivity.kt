/*
 * Displays the privacy policy fetched by PrivacyPolicyViewModel, switching progressLayout between
 * states through navigator callbacks. bindView wires the back button, attaches this activity as
 * navigator and starts the request. showLoading, showMessage and showError move progressLayout
 * between a spinner, the HTML content and an error state whose retry button requests the policy
 * again.
 */
package com.hello.callerid.ui.privacyPolicy

import android.os.Bundle
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setTextFromHtml
import com.hello.callerid.databinding.ActivityPrivacyPolicyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>(
    ActivityPrivacyPolicyBinding::inflate), PrivacyPolicyNavigator {

    private val viewModel: PrivacyPolicyViewModel<PrivacyPolicyNavigator> by viewModel()

    private fun initViewModel() {
        viewModel.attachNavigator(this)
        viewModel.getPrivacyPolicy()
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {

        setListeners()
        // The navigator must be attached before getPrivacyPolicy runs, because that call reaches
        // showLoading immediately.
        initViewModel()

    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing separates a final exit from a configuration-change rebuild, so the view
        // model is cleared only on exit.
        if (isFinishing) {
            viewModel.onCleared()
        }
    }

    override fun showError(message: String) {
        super.showError(message)
        binding.progressLayout.showError(
            R.drawable.ic_error,
            getString(R.string.title_oops),
            if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again")) {
                getString(R.string.text_no_network_found)
            } else {
                message
            },
            getString(R.string.btn_try_again)
        ) {
            viewModel.getPrivacyPolicy()
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // The message here is the policy text as HTML, delivered by the view model's success path.
        binding.tvContent.setTextFromHtml(message)
        binding.progressLayout.showContent()
    }


}
