/*
 * Loads the terms as soon as the view is bound and switches progressLayout between loading,
 * content and error as the view model reports back. The HTML arrives through showMessage and is
 * rendered into tvContent. An error offers a retry that sends the request again.
 */
package com.hello.callerid.ui.termsAndConditions

import android.os.Bundle
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setTextFromHtml
import com.hello.callerid.databinding.ActivityTermsAndConditionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the terms and conditions from the server, the way PrivacyPolicyActivity shows the policy.
 */
class TermsAndConditionsActivity : BaseActivity<ActivityTermsAndConditionsBinding>(
    ActivityTermsAndConditionsBinding::inflate), TermsAndConditionsNavigator {

    private val viewModel: TermsAndConditionsViewModel<TermsAndConditionsNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { onBackPressed() }
        viewModel.attachNavigator(this)
        // Requested after attachNavigator, because the answer comes back through the navigator.
        viewModel.getTermsAndConditions()
    }

    override fun onDestroy() {
        super.onDestroy()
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
            // The retry repeats the same request, which shows loading again first.
            viewModel.getTermsAndConditions()
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // The message is the terms HTML, rendered as the page body.
        binding.tvContent.setTextFromHtml(message)
        binding.progressLayout.showContent()
    }
}
