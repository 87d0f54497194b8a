/*
 * Screen shown when an email is already registered through Facebook or Google. It fills in the
 * email, the name, and either the photo or a tinted initial from the intent extras, and hides the
 * other provider's button. Sign-in runs through SocialSignIn on the shared SocialLoginViewModel.
 * The view model answers through the SocialLoginNavigator methods here: a message leads to the
 * home screen, a different account closes the screen, and errors show an alert. A Facebook profile
 * reply reaches the view model through the static onGraphResponse.
 */
package com.hello.callerid.ui.accountExistsSocial

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dispatch.MultiCallbackDispatcher
import com.facebook.AccessToken
import com.facebook.GraphResponse
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setInvisible
import com.hello.callerid.databinding.ActivityAccountExistsSocialBinding
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.socialLogin.SocialLoginNavigator
import com.hello.callerid.ui.socialLogin.SocialLoginViewModel
import com.hello.callerid.ui.socialLogin.SocialSignIn
import com.hello.callerid.ui.socialLogin.showHomeAfterSignIn
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The email belongs to an account made with Facebook or Google: sign in with that provider.
 */
class AccountExistsSocialActivity : BaseActivity<ActivityAccountExistsSocialBinding>(ActivityAccountExistsSocialBinding::inflate),
    SocialLoginNavigator, View.OnClickListener {

    companion object {
        /**
         * The keys are private, so these extras are only filled through newIntent.
         */
        private const val BUNDLE_LOGIN_TYPE = "bundle_login_type"
        private const val BUNDLE_EMAIL = "bundle_email"
        private const val BUNDLE_NAME = "bundle_name"
        private const val BUNDLE_USER_PHOTO = "bundle_user_photo"
        private const val BUNDLE_USER_AVATAR = "bundle_user_avatar"
        private const val BUNDLE_AVATAR_COLOR = "bundle_avatar_color"

        /** Extras only, like AccountExistsEmailActivity.newIntent: the caller sets the component. */
        fun newIntent(loginType: String, email: String, name: String, userPhoto: String, avatar: String, avatarColor: String): Intent =
            Intent().apply {
                putExtra(BUNDLE_LOGIN_TYPE, loginType)
                putExtra(BUNDLE_EMAIL, email)
                putExtra(BUNDLE_NAME, name)
                putExtra(BUNDLE_USER_PHOTO, userPhoto)
                putExtra(BUNDLE_USER_AVATAR, avatar)
                putExtra(BUNDLE_AVATAR_COLOR, avatarColor)
            }

        /** The Facebook "me" request answers here through MultiCallbackDispatcher kind 11. */
        @JvmStatic
        fun onGraphResponse(accessToken: AccessToken, activity: AccountExistsSocialActivity, jsonObject: JSONObject?, graphResponse: GraphResponse?) {
            // The email is empty when the reply has no object or no email field, and that empty
            // value is still passed on.
            activity.viewModel.loginViaFacebook(accessToken.token, jsonObject?.optString("email").orEmpty())
        }
    }

    private val viewModel: SocialLoginViewModel<SocialLoginNavigator> by viewModel()
    private val socialSignIn by lazy {
        // Built on first use, after the view model exists. The dispatcher is created with kind 11,
        // the same kind that onGraphResponse answers to.
        SocialSignIn(this, viewModel) { MultiCallbackDispatcher(11, it, this) }
    }
    /**
     * Filled from the extras in bindView; empty if the extra is missing.
     */
    private var email = ""

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        email = intent.getStringExtra(BUNDLE_EMAIL) ?: ""
        val name = intent.getStringExtra(BUNDLE_NAME) ?: ""
        val userPhoto = intent.getStringExtra(BUNDLE_USER_PHOTO) ?: ""
        binding.tvEmail.text = email
        binding.tvUserName.text = name
        if (userPhoto.isNotEmpty()) {
            binding.tvUser.setInvisible()
            binding.ivUserImage.setCircleImage(userPhoto, R.drawable.ic_user_profile)
        } else {
            // Without a photo, the initial is shown on a background tinted with the colour from
            // the extras, or with an empty string when that extra is absent.
            binding.tvUser.setBackgroundTint(intent.getStringExtra(BUNDLE_AVATAR_COLOR) ?: "")
            // Line breaks in the name become spaces before the first letter is taken.
            binding.tvUser.text = name.replace("\n", " ").firstLetter()
        }
        // Only the provider the account was made with is offered.
        binding.tvOr.setGone()
        (if (intent.getStringExtra(BUNDLE_LOGIN_TYPE) == SocialLoginActivity.LOGIN_TYPE_FACEBOOK) binding.btnGoogle else binding.btnFacebook).setGone()
        binding.btnBack.setOnClickListener(this)
        binding.tvLoginWithDifferentAccount.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Choosing a different account simply returns to the previous screen.
            binding.btnBack.id, binding.tvLoginWithDifferentAccount.id -> onBackPressed()
            binding.btnFacebook.id -> socialSignIn.signInWithFacebook()
            binding.btnGoogle.id -> socialSignIn.signInWithGoogle()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes on to socialSignIn once the base class has seen it.
        socialSignIn.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared only when the activity is going away for good; a recreation
        // for a configuration change does not clear it.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun userIsExists(exists: Boolean, loginType: String, email: String, name: String, imageUrl: String, avatar: String, avatarColor: String) {
        // An existence check changes nothing on this screen beyond hiding the progress dialog.
        hideProgress()
    }

    override fun onAccountNeedsAnotherLoginType(loginType: String, email: String, name: String, imageUrl: String, avatar: String, avatarColor: String) {
        // The signed-in account is another one than the email shown here: go back to choose again.
        hideProgress()
        finish()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // Any message from the view model is followed by the home screen.
        showHomeScreen()
    }

    override fun showHomeScreen() = showHomeAfterSignIn()

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
