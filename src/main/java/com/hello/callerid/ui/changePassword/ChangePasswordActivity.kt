/*
 * Checks the two password fields locally and only then asks the view model to change the password;
 * the view model answers through the navigator calls. Loading shows a progress dialog. A message
 * hides it and shows an alert that finishes the screen, while an error hides it and leaves the
 * screen open for another try.
 */
package com.hello.callerid.ui.changePassword

import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.base.ui.alert.alert.showMessageAlertThenFinish
import com.hello.callerid.application.extinsions.isValidPassword
import com.hello.callerid.application.extinsions.setonShowPasswordClick
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.application.extinsions.showPasswordStrength
import com.hello.callerid.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the password of an email account: the current one, then the new one with its strength.
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>(ActivityChangePasswordBinding::inflate),
    ChangePasswordNavigator, View.OnClickListener {

    private val viewModel: ChangePasswordViewModel<ChangePasswordNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        // Attached first, so that a request started by a click can already reach this activity.
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSavePassword.setOnClickListener(this)
        // Each eye button toggles its own field: the first the current password, the second the
        // new one.
        binding.btnShowPassword1.setonShowPasswordClick(binding.etOldPassword)
        binding.btnShowPassword2.setonShowPasswordClick(binding.etPassword)
        // Only the new password field is wired to the strength text and bar.
        binding.etPassword.showPasswordStrength(binding.tvPasswordStrengthValue, binding.viewPasswordStrength)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnSavePassword.id -> {
                val oldPassword = binding.etOldPassword.text.toString()
                val password = binding.etPassword.text.toString()
                when {
                    // Checks stop at the first failure, so an empty current password shakes its
                    // field before the new one is looked at. The current password is only checked
                    // for being non-empty; the new one must pass isValidPassword.
                    oldPassword.isEmpty() -> binding.etOldPassword.shake()
                    !password.isValidPassword() -> binding.etPassword.shake()
                    else -> viewModel.changePassword(oldPassword, password)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model only when the activity is really finishing, not when it is
        // destroyed to be recreated.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() = showProgress(R.string.text_please_wait)

    /**
     * The activity finishes after this alert, so any message closes the screen.
     */
    override fun showMessage(message: String) {
        hideProgress()
        showMessageAlertThenFinish(message)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
