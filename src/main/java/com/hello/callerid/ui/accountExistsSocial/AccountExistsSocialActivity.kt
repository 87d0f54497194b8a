package com.hello.callerid.ui.accountExistsSocial

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.firstTwo
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setInvisible
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.databinding.ActivityAccountExistsSocialBinding
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.socialLogin.SocialLoginNavigator
import com.hello.callerid.ui.socialLogin.SocialLoginViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The email belongs to an account made with Facebook or Google: sign in with that provider.
 */
class AccountExistsSocialActivity : BaseActivity<ActivityAccountExistsSocialBinding>(ActivityAccountExistsSocialBinding::inflate),
    SocialLoginNavigator, View.OnClickListener {

    companion object {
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

        /** The Facebook "me" request answers here (and MultiCallbackDispatcher kind 11). */
        @JvmStatic
        fun onGraphResponse(accessToken: AccessToken, activity: AccountExistsSocialActivity, jsonObject: JSONObject?, graphResponse: GraphResponse?) {
            activity.viewModel.loginViaFacebook(accessToken.token, jsonObject?.optString("email").orEmpty())
        }
    }

    private val viewModel: SocialLoginViewModel<SocialLoginNavigator> by viewModel()
    private val callbackManager = CallbackManager.Factory.create()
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
            binding.tvUser.setBackgroundTint(intent.getStringExtra(BUNDLE_AVATAR_COLOR) ?: "")
            binding.tvUser.text = name.replace("\n", " ").firstTwo()
        }
        // Only the provider the account was made with is offered.
        binding.tvOr.setGone()
        (if (intent.getStringExtra(BUNDLE_LOGIN_TYPE) == SocialLoginActivity.LOGIN_TYPE_FACEBOOK) binding.btnGoogle else binding.btnFacebook).setGone()
        binding.btnBack.setOnClickListener(this)
        binding.tvLoginWithDifferentAccount.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                GraphRequest.newMeRequest(result.accessToken) { json, response ->
                    // MultiCallbackDispatcher kind 11 takes this place once it builds (it waits for the premium screens).
                    onGraphResponse(result.accessToken, this@AccountExistsSocialActivity, json, response)
                }
                    .apply { setParameters(Bundle().apply { putString("fields", "id,name,email") }) }
                    .executeAsync()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                showError(error.message.orEmpty())
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id, binding.tvLoginWithDifferentAccount.id -> onBackPressed()
            binding.btnFacebook.id -> LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
            binding.btnGoogle.id -> startActivityForResult(
                GoogleSignIn.getClient(
                    this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.google_server_client_id)).requestEmail().build()
                ).signInIntent, SocialLoginActivity.RC_GOOGLE_SIGN_IN
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SocialLoginActivity.RC_GOOGLE_SIGN_IN) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            viewModel.loginViaGmail(account.idToken.orEmpty(), account.id.orEmpty(), account.email.orEmpty())
        } catch (e: ApiException) {
            // The user closed the Google sign-in: stay on this screen.
        }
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
    }

    override fun onAccountNeedsAnotherLoginType(loginType: String, email: String, name: String, imageUrl: String, avatar: String, avatarColor: String) {
        // The signed-in account is another one than the email shown here: go back to choose again.
        hideProgress()
        finish()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        showHomeScreen()
    }

    override fun showHomeScreen() {
        hideProgress()
        setShortCuts(this, pref.getUserToken().isNotEmpty())
        startActivity(if (requiredPermissionsGranted() && canDrawOverlays() || pref.isPermissionHasRequested)
            Intent(this, HomeActivity::class.java) else Intent(this, PermissionsActivity::class.java))
        finishAffinity()
    }

    override fun showError(message: String) {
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

    override fun showError(message: Int) {
        showError(getString(message))
    }
}
