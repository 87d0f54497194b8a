/*
 * Wraps Facebook's LoginManager and the Google sign-in client behind two start methods and one
 * onActivityResult, to which the owning activity must forward every result. The Facebook callback
 * is registered once, when the object is built, against a CallbackManager that only sees results
 * passed through onActivityResult. Both flows end in SocialLoginViewModel calls, while Facebook
 * errors go to the activity's showError. The shared step that leaves the sign-in screens also
 * lives here.
 */
package com.hello.callerid.ui.socialLogin

import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity

/**
 * The Facebook and Google sign-in of the social login screens. A signed-in Google account goes
 * to the view model; a Facebook one first asks for the account's email, which arrives at the
 * callback the screen builds for its token (a MultiCallbackDispatcher calling its onGraphResponse).
 */
class SocialSignIn(
    private val activity: BaseActivity<*>,
    private val viewModel: SocialLoginViewModel<*>,
    graphCallback: (AccessToken) -> GraphRequest.GraphJSONObjectCallback
) {
    companion object {
        /**
         * This request code marks the Google result in onActivityResult.
         */
        const val RC_GOOGLE_SIGN_IN = 31
    }

    /**
     * Links logInWithReadPermissions to the results fed back through onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // The me request asks for id, name and email. Its answer goes to the callback
                // built for this token, not to this class.
                GraphRequest.newMeRequest(result.accessToken, graphCallback(result.accessToken))
                    .apply { setParameters(Bundle().apply { putString("fields", "id,name,email") }) }
                    .executeAsync()
            }

            // A cancelled Facebook login does nothing and leaves the screen as it was.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                activity.showError(error.message.orEmpty())
            }
        })
    }

    /**
     * Only the email read permission is requested. The result comes back through onActivityResult.
     */
    fun signInWithFacebook() = LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email"))

    /**
     * Asks for an ID token for the app's server client id, plus the email. Both are later passed
     * to loginViaGmail.
     */
    fun signInWithGoogle() = activity.startActivityForResult(
        GoogleSignIn.getClient(
            activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_server_client_id)).requestEmail().build()
        ).signInIntent, RC_GOOGLE_SIGN_IN
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaches the Facebook manager first. Only RC_GOOGLE_SIGN_IN gets past the
        // check that follows.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        try {
            // getResult throws ApiException when sign-in did not succeed. A missing token, id or
            // email is sent as an empty string.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            viewModel.loginViaGmail(account.idToken.orEmpty(), account.id.orEmpty(), account.email.orEmpty())
        } catch (e: ApiException) {
            // The user closed the Google sign-in: stay on this screen.
        }
    }
}

/**
 * After a sign-in: home when the permissions are held or were asked for once, else the permissions
 * screen, in a fresh task.
 */
fun BaseActivity<*>.showHomeAfterSignIn() {
    hideProgress()
    // Shortcuts are set according to whether a user token is stored.
    setShortCuts(this, pref.getUserToken().isNotEmpty())
    // && binds tighter than ||. So home opens when both permission checks pass, or whenever the
    // permissions were asked for before, even if they were denied. Otherwise the permissions
    // screen opens.
    startActivity(if (requiredPermissionsGranted() && canDrawOverlays() || pref.isPermissionHasRequested)
        Intent(this, HomeActivity::class.java) else Intent(this, PermissionsActivity::class.java))
    // finishAffinity closes every sign-in screen below this one, so back does not return to login.
    finishAffinity()
}
