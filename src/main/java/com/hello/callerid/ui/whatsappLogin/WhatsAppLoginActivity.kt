/*
 * Shows the WhatsApp number from the VerificationToken passed in the intent, then on each start
 * either logs in through the view model with the saved verification-method token or, after two
 * seconds, saves the token and opens WhatsApp with the message to send. The view model reports
 * back through the navigator callbacks overridden here: loading, error, token-not-sent, and
 * success, which moves on to sign-up. onDestroy cancels any pending WhatsApp launch and resets the
 * saved token.
 */
package com.hello.callerid.ui.whatsappLogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.helpers.WhatsAppUtils
import com.hello.callerid.data.remote.models.response.VerificationToken
import com.hello.callerid.databinding.ActivityWhatsAppLoginBinding
import com.hello.callerid.ui.signup.SignUpActivity
import com.hello.callerid.ui.verify.VerifyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsAppLoginActivity : BaseActivity<ActivityWhatsAppLoginBinding>(ActivityWhatsAppLoginBinding::inflate),
    WhatsAppLoginNavigator {

    /**
     * Kept as fields so onDestroy can cancel the delayed WhatsApp launch.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var verificationToken: VerificationToken? = null
    /**
     * initViewModel attaches this activity as navigator, so the view model's callbacks land here.
     */
    private val viewModel: WhatsAppLoginViewModel<WhatsAppLoginNavigator> by viewModel()

    companion object {

        private const val BUNDLE_VERIFICATION_TOKEN = "bundle_verification_token"

        // Carries only the token extra and names no target activity.
        fun newIntent(verificationToken: VerificationToken) = Intent().apply {
            putExtra(BUNDLE_VERIFICATION_TOKEN, verificationToken)
        }
    }

    //region Private functions
    private fun getBundleData() {
        // The nullable cast makes a missing extra give null instead of throwing.
        verificationToken = intent.getSerializableExtra(BUNDLE_VERIFICATION_TOKEN) as VerificationToken?
        binding.tvWhatsAppNumber.text = verificationToken?.verificationTokenData?.verificationMethod?.phone
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }
    //endregion

    //region Overridden functions
    override fun bindView(savedInstanceState: Bundle?) {
        // getBundleData runs first so verificationToken is set before the onStart runnable reads
        // it.
        getBundleData()
        setListeners()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // The runnable below saves the token before opening WhatsApp, so a later onStart, such as
        // on returning from WhatsApp, finds it non-empty and logs in.
        if (pref.verificationMethodToken.isNotEmpty()) viewModel.whatsappLogin(pref.verificationMethodToken)
        else {
            handler = Handler(Looper.myLooper()!!)
            runnable = Runnable {
                val verificationTokenData = verificationToken?.verificationTokenData
                // The " " fallback is non-empty, so the next onStart still takes the login branch.
                pref.verificationMethodToken = verificationToken?.verificationTokenData?.token ?: " "
                WhatsAppUtils.openWhatsAppByUrl(
                    this,
                    verificationTokenData?.verificationMethod?.phone ?: "",
                    verificationToken?.verificationTokenData?.messageToSend ?: ""
                )
            }
            // The 2000 ms delay is in milliseconds.
            handler?.postDelayed(runnable!!, 2000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the WhatsApp launch if the activity is destroyed before the two seconds pass.
        if (runnable != null && handler != null) handler?.removeCallbacks(runnable!!)
        pref.verificationMethodToken = " "
        //Release the viewModel when the activity is finishing
        if (isFinishing) viewModel.onCleared()
    }

    override fun showError(message: String) {
        super.showError(message)
        binding.progress.setGone()
        binding.tvAuthenticating.setTextColor(ContextCompat.getColor(this, R.color.redColor))
        // The fixed English no-network text is swapped for the localized string resource.
        binding.tvAuthenticating.text =
            if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again")) getString(R.string.text_no_network_found)
            else message
    }

    override fun showLoading() {
        super.showLoading()
        binding.tvAuthenticating.setTextColor(ContextCompat.getColor(this, R.color.blackColor))
        binding.tvAuthenticating.text = getString(R.string.text_authenticating)
        binding.progress.setVisible()
    }

    /**
     * Called on successful login: opens sign-up, then finishes VerifyActivity and this activity.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        hideProgress()
        startActivity(
            Intent(this, SignUpActivity::class.java)
                .putExtras(SignUpActivity.newIntent(true))
        )
        VerifyActivity.verifyActivity?.finish()
        finish()
    }

    /**
     * Reached on a 401 error: hides progress and shows the not-sent message in red.
     */
    override fun showTokenNotSent() {
        binding.progress.setGone()
        binding.tvAuthenticating.setTextColor(ContextCompat.getColor(this, R.color.redColor))
        binding.tvAuthenticating.text = getString(R.string.message_not_sent)
    }
    //endregion
}
