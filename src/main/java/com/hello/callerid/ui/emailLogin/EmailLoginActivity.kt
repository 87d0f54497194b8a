/*
 * Shows the password step of an email login: the email arrives as an intent extra and is
 * displayed, and the user types only the password. bindView reads the extra, attaches the activity
 * as the view model's navigator, then wires the click and text listeners, so a login tap can
 * already call back into this screen. Login results come back through the EmailLoginNavigator
 * methods here, which hide the progress and either show an alert dialog or open the home,
 * permissions or verify-email screen.
 */
package com.hello.callerid.ui.emailLogin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.application.extinsions.setonShowPasswordClick
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityEmailLoginBinding
import com.hello.callerid.ui.forgetPassword.ForgetPasswordActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.verifyEmail.VerifyEmailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailLoginActivity : BaseActivity<ActivityEmailLoginBinding>(ActivityEmailLoginBinding::inflate),
    View.OnClickListener,
    EmailLoginNavigator {

    companion object {
        private const val BUNDLE_EMAIL = "bundle_email"

        /**
         * The returned Intent carries only the email extra and no target component, so the caller
         * must set the class before starting it.
         */
        fun newIntent(email: String): Intent {
            val intent = Intent()
            intent.putExtra(BUNDLE_EMAIL, email)
            return intent
        }
    }

    private val viewModel: EmailLoginViewModel<EmailLoginNavigator> by viewModel()
    /**
     * Set once from the intent extra in getBundleData; nothing shown here updates it from the
     * email field, so both the button tint check and login use this value.
     */
    var email = ""

    private val onTextChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Runs on every password keystroke and recolours the login button: with a valid email and
        // password "a" it gets the primary tint, and clearing the password switches it back to the
        // disabled colours. Only the colours change, so the button still receives clicks.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val activity = this@EmailLoginActivity
            if (userInsertedTheData()) {
                binding.btnLogin.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.colorPrimary)
                binding.btnLogin.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
            } else {
                binding.btnLogin.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.colorWhiteDisabled)
                binding.btnLogin.setTextColor(ContextCompat.getColor(activity, R.color.colorDisabledBtn))
            }
        }
    }

    private fun userInsertedTheData(): Boolean {
        val password = binding.etPassword.text.toString()
        return email.isValidEmailAddress() && password.length > 0
    }

    /**
     * The login branch checks only that the password is non-empty, not that the email is valid; an
     * empty password shakes the field and sends no request.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.tvForgotPassword.id -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }

            binding.btnLogin.id -> {
                val password = binding.etPassword.text.toString()
                if (password.isEmpty()) {
                    binding.etPassword.shake()
                } else viewModel.login(email, password)
            }

        }
    }

    private fun getBundleData() {
        email = intent.getStringExtra(BUNDLE_EMAIL) ?: ""
        binding.etEmail.text = email
        findViewById<MaterialTextView>(R.id.etEmail).setText(email)
        // With an email already filled in, focus goes straight to the password.
        if (email.isNotEmpty()) binding.etPassword.requestFocus()
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.btnShowPassword.setonShowPasswordClick(binding.etPassword)
        binding.etPassword.addTextChangedListener(onTextChangedListener)
    }

    /**
     * Order matters: the email must be read before the listeners can use it, and the navigator
     * must be attached before a click can reach login, which calls navigator.showLoading first.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        getBundleData()
        initViewModel()
        setListeners()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false on a configuration change, so the view model is cleared only when
        // the screen is really going away.
        if (isFinishing) viewModel.onCleared()
    }

    override fun onWrongCredentials(message: String) {
        // Posted to the UI thread so the dialog can be shown whatever thread calls this method.
        runOnUiThread {
            hideProgress()
            AlertDialog.newInstance(
                2,
                getString(R.string.title_oops),
                getString(R.string.text_wrong_credtials),
                getString(R.string.btn_okay),
                getString(R.string.btn_cancel)
            ).show(supportFragmentManager, AlertDialog.TAG)
        }
    }

    /**
     * A message containing the fixed no-connection sentence is replaced by the localized
     * no-network text; any other message is shown as it arrives.
     */
    override fun showError(message: String) {
        runOnUiThread {
            hideProgress()
            AlertDialog.newInstance(
                2,
                getString(R.string.title_oops),
                if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again"))
                    getString(R.string.text_no_network_found) else message,
                getString(R.string.btn_okay),
                getString(R.string.btn_cancel)
            ).show(supportFragmentManager, AlertDialog.TAG)
        }
    }

    override fun showHomeScreen() {
        hideProgress()
        setShortCuts(this, pref.getUserToken().isNotEmpty())
        // Goes home when the required permissions and overlay access are both granted, or when
        // permission has already been requested once; otherwise it opens the permissions screen.
        val intent = if ((requiredPermissionsGranted() && canDrawOverlays()) || pref.isPermissionHasRequested)
            Intent(this, HomeActivity::class.java) else Intent(this, PermissionsActivity::class.java)
        startActivity(intent)
        // finishAffinity also closes the activities below this one, so Back cannot return to the
        // login flow.
        finishAffinity()
    }

    override fun showVerifyEmail(email: String?) {
        hideProgress()
        startActivity(Intent(this, VerifyEmailActivity::class.java))
        finishAffinity()
    }
}
