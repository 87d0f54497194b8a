/*
 * Registration screen for a new email. The email arrives in the extras and is only displayed,
 * while the name and password are typed in. Save checks both locally and shakes the first invalid
 * field; otherwise it asks AddYourInfoViewModel to register. The view model then sends the user to
 * email verification or to home through the navigator.
 */
package com.hello.callerid.ui.addYourInfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.isValidName
import com.hello.callerid.application.extinsions.isValidPassword
import com.hello.callerid.application.extinsions.setonShowPasswordClick
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.application.extinsions.showPasswordStrength
import com.hello.callerid.databinding.ActivityAddYourInfoBinding
import com.hello.callerid.ui.socialLogin.showHomeAfterSignIn
import com.hello.callerid.ui.verifyEmail.VerifyEmailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers a new email: the user adds a name and a password.
 */
class AddYourInfoActivity : BaseActivity<ActivityAddYourInfoBinding>(ActivityAddYourInfoBinding::inflate),
    AddYourInfoNavigator, View.OnClickListener {

    companion object {
        private const val BUNDLE_EMAIL = "bundle_email"

        /** Extras only: the caller sets the component. */
        fun newIntent(email: String): Intent = Intent().putExtra(BUNDLE_EMAIL, email)
    }

    private val viewModel: AddYourInfoViewModel<AddYourInfoNavigator> by viewModel()
    private var email = ""

    override fun bindView(savedInstanceState: Bundle?) {
        // Empty when the extra is missing; the same value is later sent with the name and
        // password.
        email = intent.getStringExtra(BUNDLE_EMAIL) ?: ""
        binding.etEmail.text = email
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSaveAndContinue.setOnClickListener(this)
        binding.btnShowPassword.setonShowPasswordClick(binding.etPassword)
        binding.etPassword.showPasswordStrength(binding.tvPasswordStrengthValue, binding.viewPasswordStrength)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnSaveAndContinue.id -> {
                // The name is trimmed, but the password is taken as typed, so surrounding spaces
                // count toward it.
                val name = binding.etName.text.toString().trim()
                val password = binding.etPassword.text.toString()
                // Only one field reacts per tap: an invalid name shakes its field, and the
                // password is not checked until the name passes.
                when {
                    !name.isValidName() -> binding.etName.shake()
                    !password.isValidPassword() -> binding.etPassword.shake()
                    else -> viewModel.addYourInfo(name, email, password)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun showHomeScreen() = showHomeAfterSignIn()

    override fun showVerifyEmail(email: String) {
        hideProgress()
        // finishAffinity closes this screen and the ones below it with the same affinity, so Back
        // from the verification screen does not return to registration.
        startActivity(Intent(this, VerifyEmailActivity::class.java))
        finishAffinity()
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
