/*
 * Lets the user pick how to verify a phone number for a business request. SMS opens LoginActivity
 * with forRequestBusiness set. WhatsApp asks the view model for a verification token, shows a
 * progress view, and then opens WhatsAppLoginActivity with that token or shows an error. The
 * activity publishes itself in a static field while it is alive. On destroy it clears that field,
 * but only if the field still points at this instance, and it clears the view model only when
 * finishing.
 */
package com.hello.callerid.ui.verify

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.VerificationToken
import com.hello.callerid.databinding.ActivityVerifyBinding
import com.hello.callerid.ui.login.LoginActivity
import com.hello.callerid.ui.whatsappLogin.WhatsAppLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chooses how to verify the phone number for a business request: by an SMS code (LoginActivity) or
 * by a WhatsApp message (WhatsAppLoginActivity). It stays open below them; they finish it once signed in.
 */
class VerifyActivity : BaseActivity<ActivityVerifyBinding>(ActivityVerifyBinding::inflate), VerifyNavigator,
    View.OnClickListener {

    /**
     * This is static state shared by every instance, so only the instance created last is held
     * here.
     */
    companion object {
        /** The open verify screen, or null. */
        var verifyActivity: VerifyActivity? = null
    }

    private val viewModel: VerifyViewModel<VerifyNavigator> by viewModel()

    override fun bindView(savedInstanceState: Bundle?) {
        // The screen registers itself first, so that code elsewhere can find it as soon as it
        // binds.
        verifyActivity = this
        binding.progress.setGone()
        // The view model's showLoading, showWhatsAppLogin and showError calls reach this screen
        // through the navigator attached here.
        viewModel.attachNavigator(this)
        binding.lnSMS.setOnClickListener(this)
        binding.lnWhatsApp.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The SMS path opens the login screen with forRequestBusiness set to true, and this
            // screen stays open underneath it.
            binding.lnSMS.id -> startActivity(Intent(this, LoginActivity::class.java)
                .putExtras(LoginActivity.newIntent(forRequestBusiness = true)))
            // Nothing opens right away. The result comes back later through showWhatsAppLogin or
            // showError.
            binding.lnWhatsApp.id -> viewModel.getWhatsAppVerificationToken()
            binding.btnCancel.id -> finish()
        }
    }

    override fun showLoading() {
        binding.progress.setVisible()
    }

    override fun showWhatsAppLogin(verificationToken: VerificationToken) {
        // The progress view is hidden before leaving, so it is not still showing when the user
        // comes back.
        binding.progress.setGone()
        startActivity(Intent(this, WhatsAppLoginActivity::class.java)
            .putExtras(WhatsAppLoginActivity.newIntent(verificationToken)))
    }

    override fun showError(message: String) {
        binding.progress.setGone()
        showErrorAlert(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared only if it still points here. A newer instance that has since set
        // itself stays registered.
        if (verifyActivity === this) verifyActivity = null
        // The view model is cleared only when the screen is finishing, so a configuration change
        // keeps its pending work.
        if (isFinishing) viewModel.onCleared()
    }
}
