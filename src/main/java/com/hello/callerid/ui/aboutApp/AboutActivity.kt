/*
 * Screen that shows the about text, switching a progress layout between loading, error and content
 * states as the view model calls back. bindView wires the back button, then attaches this activity
 * as navigator before asking for the data, so the callbacks have a target. The error view's retry
 * button repeats the same request.
 */
package com.hello.callerid.ui.aboutApp

import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.databinding.ActivityAboutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate), AboutUsNavigator {
    private val viewModel: AboutUsViewModel<AboutUsNavigator> by viewModel()


    private fun initViewModel() {
        viewModel.attachNavigator(this)
        viewModel.getAboutUs()
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }


    override fun bindView(savedInstanceState: Bundle?) {
        setListeners()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls onCleared only when the activity is really finishing, not when it is destroyed to
        // be recreated.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showError(message: String) {
        super.showError(message)
        // A message holding the fixed no-internet text is swapped for the localized string; any
        // other message is shown as is.
        binding.progressLayout.showError(
          R.drawable.ic_error,
          getString(R.string.title_oops),
          if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again")) getString(R.string.text_no_network_found)
          else message,
          getString(R.string.btn_try_again),
          View.OnClickListener {
              viewModel.getAboutUs()
          })
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        binding.tvContent.text = message
        binding.progressLayout.showContent()
    }
}
