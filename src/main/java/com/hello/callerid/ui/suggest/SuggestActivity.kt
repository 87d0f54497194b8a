/*
 * Shows the stored name read-only and checks the new name and reason on the device, then passes
 * all three to SuggestViewModel. The answer comes back through showMessage, which shows the
 * server's text in an alert and then finishes, or showError, which leaves the form for another
 * try.
 */
package com.hello.callerid.ui.suggest

import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.base.ui.alert.alert.showMessageAlertThenFinish
import com.hello.callerid.application.extinsions.isValidName
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivitySuggestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Suggests a better name in place of the signed-in user's current one, with a reason.
 */
class SuggestActivity : BaseActivity<ActivitySuggestBinding>(ActivitySuggestBinding::inflate),
    SuggestNavigator, View.OnClickListener {

    private val viewModel: SuggestViewModel<SuggestNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        // With no stored user, the current name is empty and is sent empty.
        binding.etCurrentName.text = pref.userData?.name ?: ""
        binding.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnSubmit.id -> {
                val name = binding.etName.text.toString().trim()
                val reason = binding.etReason.text.toString().trim()
                when {
                    // The name is checked first, so an empty reason shakes only once the name is
                    // valid.
                    !name.isValidName() -> binding.etName.shake()
                    reason.isEmpty() -> binding.etReason.shake()
                    else -> viewModel.suggest(binding.etCurrentName.text.toString(), name, reason)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared only when leaving, not on recreation.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() = showProgress(R.string.text_please_wait)

    override fun showMessage(message: String) {
        hideProgress()
        showMessageAlertThenFinish(message)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }

}
