/*
 * Checks the name and password on the device, shaking the first field that fails, and only then
 * asks SignUpViewModel to save them. The view model answers through showLoading, showError and
 * onProfileCompleted. The flag read from the intent in bindView decides where onProfileCompleted
 * goes. The view model is cleared only when the activity really finishes, not when it is
 * recreated.
 */
package com.hello.callerid.ui.signup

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
import com.hello.callerid.ui.businessAccount.BusinessAccountActivity
import com.hello.callerid.ui.socialLogin.showHomeAfterSignIn
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Completes the profile after a phone or WhatsApp login (the splash opens it while the profile is
 * incomplete): name and password, saved to the server. Then the business request when asked for,
 * else home or the permissions.
 */
class SignUpActivity : BaseActivity<ActivityAddYourInfoBinding>(ActivityAddYourInfoBinding::inflate),
    SignUpNavigator, View.OnClickListener {

    companion object {
        private const val BUNDLE_FOR_REQUEST_BUSINESS = "bundle_for_request_business"

        /** Extras only: the caller sets the component. */
        fun newIntent(forRequestBusiness: Boolean): Intent =
            Intent().putExtra(BUNDLE_FOR_REQUEST_BUSINESS, forRequestBusiness)
    }

    private val viewModel: SignUpViewModel<SignUpNavigator> by viewModel()
    /**
     * Read once in bindView. It is false when the caller did not set the extra.
     */
    private var forRequestBusiness = false

    override fun bindView(savedInstanceState: Bundle?) {
        forRequestBusiness = intent.getBooleanExtra(BUNDLE_FOR_REQUEST_BUSINESS, false)
        // The stored user's email is shown but not sent. It is empty when no user is stored.
        binding.etEmail.text = pref.userData?.email.orEmpty()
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
                val name = binding.etName.text.toString().trim()
                // Unlike the name, the password is not trimmed, so leading and trailing spaces
                // count toward its validity.
                val password = binding.etPassword.text.toString()
                when {
                    // The name is checked before the password, so at most one field shakes per
                    // press.
                    !name.isValidName() -> binding.etName.shake()
                    !password.isValidPassword() -> binding.etPassword.shake()
                    else -> viewModel.completeProfile(name, password)
                }
            }
        }
    }

    override fun onProfileCompleted() {
        if (forRequestBusiness) {
            // This branch skips showHomeAfterSignIn, which would hide the progress itself, so it
            // has to be hidden here.
            hideProgress()
            startActivity(Intent(this, BusinessAccountActivity::class.java))
            // Finishing keeps this screen off the back stack behind the business request.
            finish()
        } else {
            showHomeAfterSignIn()
        }
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing tells leaving the screen apart from a configuration change, so a rotation
        // keeps the running request.
        if (isFinishing) viewModel.onCleared()
    }
}
