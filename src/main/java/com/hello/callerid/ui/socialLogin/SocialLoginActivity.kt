/*
 * Brings three ways of signing in into one screen. The email field goes to checkEmail, and the
 * Facebook and Google buttons go through SocialSignIn, which also receives this activity's
 * results. The view model answers through the navigator: userIsExists and
 * onAccountNeedsAnotherLoginType pick the next screen from whether the account exists and its
 * login type. A finished social login ends in showMessage and then showHomeScreen. The Facebook
 * email arrives through the static onGraphResponse, reached through the dispatcher built for
 * socialSignIn.
 */
package com.hello.callerid.ui.socialLogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dispatch.MultiCallbackDispatcher
import com.facebook.AccessToken
import com.facebook.GraphResponse
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivitySocialLoginBinding
import com.hello.callerid.ui.accountExistsEmail.AccountExistsEmailActivity
import com.hello.callerid.ui.accountExistsSocial.AccountExistsSocialActivity
import com.hello.callerid.ui.addYourInfo.AddYourInfoActivity
import com.hello.callerid.ui.emailLogin.EmailLoginActivity
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign in or sign up: by email (checked with the server first), Facebook or Google.
 */
class SocialLoginActivity : BaseActivity<ActivitySocialLoginBinding>(ActivitySocialLoginBinding::inflate),
    SocialLoginNavigator, View.OnClickListener {

    companion object {
        /**
         * These are the login type strings compared against what the view model passes to
         * userIsExists and onAccountNeedsAnotherLoginType.
         */
        const val LOGIN_TYPE_EMAIL = "email"
        const val LOGIN_TYPE_FACEBOOK = "facebook"

        /** The Facebook "me" request answers here through MultiCallbackDispatcher kind 10 with the account's email. */
        @JvmStatic
        fun onGraphResponse(accessToken: AccessToken, activity: SocialLoginActivity, jsonObject: JSONObject?, graphResponse: GraphResponse?) {
            // A null JSON object gives an empty email. optString also returns an empty string when
            // the email key is absent.
            activity.viewModel.loginViaFacebook(accessToken.token, jsonObject?.optString("email").orEmpty())
        }
    }

    private val viewModel: SocialLoginViewModel<SocialLoginNavigator> by viewModel()
    /**
     * Lazy, so SocialSignIn, which registers its Facebook callback when built, is created on the
     * first button press or activity result.
     */
    private val socialSignIn by lazy {
        // Each Facebook access token gets a dispatcher that the me request answers through.
        SocialSignIn(this, viewModel) { MultiCallbackDispatcher(10, it, this) }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnContinue.id -> {
                val email = binding.etEmail.text.toString().trim()
                // An invalid email only shakes the field and sends no request.
                if (email.isValidEmailAddress()) viewModel.checkEmail(email) else binding.etEmail.shake()
            }
            binding.btnFacebook.id -> socialSignIn.signInWithFacebook()
            binding.btnGoogle.id -> socialSignIn.signInWithGoogle()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on. SocialSignIn picks out the Facebook and Google ones itself.
        socialSignIn.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun userIsExists(exists: Boolean, loginType: String, email: String, name: String, imageUrl: String, avatar: String, avatarColor: String) {
        hideProgress()
        // With no account, the user goes to AddYourInfoActivity to sign up. An email account goes
        // to EmailLoginActivity. Any other type goes to AccountExistsSocialActivity with the
        // profile details.
        val intent = when {
            !exists -> Intent(this, AddYourInfoActivity::class.java).putExtras(AddYourInfoActivity.newIntent(email))
            loginType == LOGIN_TYPE_EMAIL -> Intent(this, EmailLoginActivity::class.java).putExtras(EmailLoginActivity.newIntent(email))
            else -> Intent(this, AccountExistsSocialActivity::class.java)
                .putExtras(AccountExistsSocialActivity.newIntent(loginType, email, name, imageUrl, avatar, avatarColor))
        }
        // This screen is not finished, so going back returns here.
        startActivity(intent)
    }

    override fun onAccountNeedsAnotherLoginType(loginType: String, email: String, name: String, imageUrl: String, avatar: String, avatarColor: String) {
        // Only an email account gets its own screen. A social type is handled as an existing
        // account of that type.
        if (loginType == LOGIN_TYPE_EMAIL) {
            hideProgress()
            startActivity(Intent(this, AccountExistsEmailActivity::class.java)
                .putExtras(AccountExistsEmailActivity.newIntent(email, name, imageUrl, avatar, avatarColor)))
        } else userIsExists(true, loginType, email, name, imageUrl, avatar, avatarColor)
    }

    override fun showMessage(message: String) {
        // The Facebook login reports success with the server's message.
        super.showMessage(message)
        // Going home only after super.showMessage means the server's text is still shown on the
        // way out.
        showHomeScreen()
    }

    /**
     * The shared step hides the progress, sets shortcuts and clears the task.
     */
    override fun showHomeScreen() = showHomeAfterSignIn()

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
