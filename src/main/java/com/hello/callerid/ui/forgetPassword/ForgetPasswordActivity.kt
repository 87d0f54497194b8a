/*
 * A one-field screen. bindView attaches the activity as navigator to ForgetPasswordViewModel and
 * wires the back and send buttons. Send trims the email, checks its format and then calls
 * forgetPassword or shakes the field. The view model answers through showLoading, showMessage or
 * showError, and success shows an alert titled for password reset and then closes the screen.
 */
package com.hello.callerid.ui.forgetPassword

import android.os.Bundle
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.base.ui.alert.alert.showMessageAlertThenFinish
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityForgetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the server to send a password reset to an email; the screen closes once it is sent.
 */
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>(ActivityForgetPasswordBinding::inflate),
    ForgetPasswordNavigator {

    private val viewModel: ForgetPasswordViewModel<ForgetPasswordNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnSend.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // An invalid email sends nothing; the field shakes instead.
            if (email.isValidEmailAddress()) viewModel.forgetPassword(email) else binding.etEmail.shake()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false on recreation, so the view model is cleared only when the screen
        // really closes.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun showMessage(message: String) {
        hideProgress()
        // The progress dialog is closed before the alert so the two never overlap.
        showMessageAlertThenFinish(message, getString(R.string.title_reset_password))
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
