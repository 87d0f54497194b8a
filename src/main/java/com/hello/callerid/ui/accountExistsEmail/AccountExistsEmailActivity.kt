/*
 * Shows a sign-in screen for an account whose email is already known, so the user only types a
 * password. A caller builds the launch Intent with newIntent, and bindView reads those extras into
 * the string fields, fills the header with a photo or a tinted initial, attaches this activity as
 * navigator to a Koin-provided EmailLoginViewModel and wires the listeners. The login button
 * passes the stored email and typed password to viewModel.login. The view model answers through
 * the EmailLoginNavigator callbacks, which hide the progress dialog and then either open the next
 * screen or show an alert.
 */
package com.hello.callerid.ui.accountExistsEmail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setInvisible
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.application.extinsions.setonShowPasswordClick
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.databinding.ActivityAccountExistsEmailBinding
import com.hello.callerid.ui.emailLogin.EmailLoginNavigator
import com.hello.callerid.ui.emailLogin.EmailLoginViewModel
import com.hello.callerid.ui.forgetPassword.ForgetPasswordActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.verifyEmail.VerifyEmailActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountExistsEmailActivity:BaseActivity<ActivityAccountExistsEmailBinding>(ActivityAccountExistsEmailBinding::inflate)
    , EmailLoginNavigator, View.OnClickListener {

    companion object{
        private const val BUNDLE_EMAIL = "bundle_email"
        private const val BUNDLE_NAME = "bundle_name"
        private const val BUNDLE_USER_PHOTO = "bundle_user_photo"
        private const val BUNDLE_USER_AVATAR = "bundle_user_avatar"
        private const val BUNDLE_AVATAR_COLOR = "bundle_avatar_color"

        /**
         * The returned Intent carries only the five string extras and no target component, so the
         * caller must set the activity class before starting it.
         */
        fun newIntent(email:String,
                      name:String,
                      userPhoto:String,
                      avatar:String,
                      avatarColor:String): Intent =
          Intent().apply {
              this.putExtra(BUNDLE_EMAIL,email)
              this.putExtra(BUNDLE_NAME,name)
              this.putExtra(BUNDLE_USER_PHOTO,userPhoto)
              this.putExtra(BUNDLE_USER_AVATAR,avatar)
              this.putExtra(BUNDLE_AVATAR_COLOR,avatarColor)
          }

    }

    /**
     * With LazyThreadSafetyMode.NONE the first access is unsynchronized; here it first happens in
     * initViewModel during bindView.
     */
    private val viewModel by lazy (LazyThreadSafetyMode.NONE){
        getViewModel<EmailLoginViewModel<EmailLoginNavigator>>()
    }
    /**
     * These start empty and are overwritten in getBundleData, where any missing extra also becomes
     * an empty string.
     */
    var email = ""
    var name =""
    var userPhoto = ""
    var avatar = ""
    var avatarColor = ""

    /**
     * Order matters: email must be read before a click can use it, and the navigator must be
     * attached before a login click can trigger callbacks.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        getBundleData()
        initViewModel()
        setListeners()
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)

    }

    private fun setListeners() {

        binding.btnBack.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.btnShowPassword.setonShowPasswordClick(binding.etPassword)
        binding.etPassword.addTextChangedListener(onTextChangedListener)
        binding.tvLoginWithDifferentAccount.setOnClickListener(this)

    }

    private fun getBundleData() {
        email = intent.getStringExtra(BUNDLE_EMAIL) ?: ""
        name = intent.getStringExtra(BUNDLE_NAME) ?: ""
        userPhoto = intent.getStringExtra(BUNDLE_USER_PHOTO) ?: ""
        avatar = intent.getStringExtra(BUNDLE_USER_AVATAR) ?: ""
        avatarColor = intent.getStringExtra(BUNDLE_AVATAR_COLOR) ?: ""

        binding.tvEmail.setText(email)
        binding.tvUserName.setText(name)

        // A non-empty photo URL hides the initial view and loads the circular image, with
        // ic_user_profile as the fallback drawable.
        if(userPhoto.isNotEmpty()) {
            binding.tvUser.setInvisible()
            binding.ivUserImage.setCircleImage(userPhoto, R.drawable.ic_user_profile)
        }else{
            binding.tvUser.setBackgroundTint(avatarColor)
            // Newlines are turned into spaces before firstLetter, so a name "Ana\nLee" is passed
            // as "Ana Lee".
            binding.tvUser.text = name.replace("\n"," ").firstLetter()
            binding.tvUser.setVisible()
        }



    }

    /**
     * The progress dialog shown here is dismissed by hideProgress in each of the result callbacks
     * below.
     */
    override fun showLoading() {
     showProgress(R.string.text_please_wait)
    }

    override fun showHomeScreen() {
        hideProgress()
        // Shortcuts are set up according to whether a user token is now stored.
        setShortCuts(this, pref.userToken.isNotEmpty())
        // && binds tighter than ||, so Home opens when permissions and overlay are both granted,
        // or whenever permissions were requested before. For example, permissions granted but
        // overlay denied with no prior request leads to PermissionsActivity.
        startActivity(if (requiredPermissionsGranted() && canDrawOverlays() || pref.isPermissionHasRequested) {
              Intent(this, HomeActivity::class.java)
          }else {
              Intent(this, PermissionsActivity::class.java)
          })
        // finishAffinity closes this task's activities, so Back from the next screen does not
        // return to the login flow.
        finishAffinity()
    }

    override fun showVerifyEmail(email: String?) {
        hideProgress()
        startActivity(Intent(this, VerifyEmailActivity::class.java))
        finishAffinity()
    }

    override fun showError(message: String) {
        // Posting through runOnUiThread lets the view model call this from any thread before the
        // dialog touches the UI.
        runOnUiThread{  showErrorMessage(message)}
    }

    /**
     * The server message is ignored; a fixed wrong-credentials alert is shown instead.
     */
    override fun onWrongCredentials(message: String) {
        runOnUiThread{showWrongCredentials()}
    }
    private fun showWrongCredentials() {
        hideProgress()
        val ft = supportFragmentManager
        AlertDialog.newInstance(2,
            getString(R.string.title_oops),
            getString(R.string.text_wrong_credtials),
            getString(R.string.btn_okay),
            getString(R.string.btn_cancel)).show(ft, AlertDialog.TAG)
    }

    private fun showErrorMessage(message: String) {
        hideProgress()

        val ft = supportFragmentManager
        AlertDialog.newInstance(2,
            getString(R.string.title_oops),
            if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again"))
                getString(R.string.text_no_network_found) else message,
            getString(R.string.btn_okay),
            getString(R.string.btn_cancel)).show(ft, AlertDialog.TAG)
    }

    private val onTextChangedListener = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Runs on every password edit and only recolors the button; it stays clickable in both
        // states.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (userInsertedTheData()){
                binding.btnLogin.backgroundTintList = ContextCompat.getColorStateList(this@AccountExistsEmailActivity,
                    R.color.colorPrimaryStatic)
                binding.btnLogin.setTextColor(ContextCompat.getColor(this@AccountExistsEmailActivity,
                    R.color.colorWhiteStatic))
            }else{
                binding.btnLogin.backgroundTintList = ContextCompat.getColorStateList(this@AccountExistsEmailActivity,
                    R.color.colorWhiteDisabled)
                binding.btnLogin.setTextColor(ContextCompat.getColor(this@AccountExistsEmailActivity,
                    R.color.colorDisabledBtn))
            }
        }


    }

    private fun userInsertedTheData(): Boolean {
        val pass = binding.etPassword.text.toString()
        return email.isValidEmailAddress() && pass.isNotEmpty()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnLogin.id -> {
                val pass = binding.etPassword.text.toString()
                // Only an empty password is blocked here, with a shake and no request; email
                // validity is not checked before login.
                if (pass.isEmpty()) {
                    binding.etPassword.shake()
                    return
                }
                viewModel.login(email, pass)
            }
            binding.tvForgotPassword.id -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
            // Choosing a different account simply returns to the previous screen, the same as the
            // back button.
            binding.tvLoginWithDifferentAccount.id -> onBackPressed()
            else -> {
            }
        }
    }
}
