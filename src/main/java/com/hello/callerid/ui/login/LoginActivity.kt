/*
 * Runs the phone-number login screen: the user picks a country, enters a number that the country
 * picker checks, and confirms it through OtpActivity, whose returned token goes to
 * LoginViewModel.login. Skipping instead logs in with an empty token. The view model answers
 * through the LoginNavigator callbacks: showHomeScreen opens HomeActivity or PermissionsActivity,
 * and showMessage opens SignUpActivity. Results from the country picker and the OTP screen both
 * arrive in onActivityResult, where their request codes tell them apart. bindView must attach the
 * navigator before any login call can reach it.
 */
package com.hello.callerid.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setInvisible
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.databinding.ActivityLoginBinding
import com.hello.callerid.ui.countries.CountriesPickerActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.otp.OtpActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.signup.SignUpActivity
import com.hello.callerid.ui.verify.VerifyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate), LoginNavigator,
    View.OnClickListener {

    companion object {
        private const val REQUEST_CODE_OTP = 10
        private const val REQUEST_CODE_COUNTRY = 12
        /**
         * Static flag that bindView sets to true and onDestroy sets to false, so other code can
         * read it without holding a reference to an instance.
         */
        var isActive = false

        private const val BUNDle_FOR_REQUEST_BUSINESS = "bundle_for_request_business"
        private const val BUNDLE_ISO_CODE = "bundle_iso_code"

        const val BUNDle_USER_TOKEN = "bundle_user_token"

        /**
         * Returns a bare Intent carrying only this extra, so callers must set the target class.
         * The default here is true, while getBundleData reads false when the extra is absent.
         */
        fun newIntent(forRequestBusiness: Boolean = true) = Intent().apply {
            putExtra(BUNDle_FOR_REQUEST_BUSINESS, forRequestBusiness)
        }

    }

    private val viewModel: LoginViewModel<LoginNavigator> by viewModel()

    private var loginForRequestBusiness: Boolean = false

    override fun showLoading() {
        super.showLoading()
        showProgress(R.string.text_please_wait)
    }

    private fun getBundleData() {
        // A missing extra means false, so the skip button keeps its default state; true passes the
        // button to setInvisible.
        loginForRequestBusiness = intent.getBooleanExtra(BUNDle_FOR_REQUEST_BUSINESS, false)
        if (loginForRequestBusiness) {
            binding.btnSkip.setInvisible()
        }
    }

    private fun initCCP(){
        binding.apply {
            ccp.setBaseImageUrl(pref.baseApiUrl)
            // Linking the phone field lets ccp answer isValidFullNumber and fullNumberWithPlus in
            // onClick from what is typed there.
            ccp.registerCarrierNumberEditText(etPhone)
            ccp.setCountryForNameCode(pref.currentCountry)
        }
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)
    }

    private fun setListeners() {
        binding.apply {
            btnContinue.setOnClickListener(this@LoginActivity)
            btnBack.setOnClickListener(this@LoginActivity)
            btnSkip.setOnClickListener(this@LoginActivity)
            viewCcp.setOnClickListener(this@LoginActivity)

            // Treats the keyboard's Next action as a tap on Continue and consumes it; any other
            // action returns false and keeps its default handling.
            etPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    btnContinue.performClick()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }





    private fun showSkipLoginDialog() {

        val ft = supportFragmentManager
        val title = getString(R.string.title_skip)
        val message = getString(R.string.title_skip_desc)
        val btnOk = getString(R.string.btn_contine_as_guest)

        val dialog= AlertDialog.newInstance(6,title,message,btnOk,null)
            .setAlertDialogSubmitListener(object : AlertDialog.AlertDialogListener{
                override fun onAlertSubmitClick() {
                    // An empty token marks a guest login, so LoginViewModel then calls
                    // showHomeScreen rather than showMessage.
                    viewModel.login("")
                }

            })
        dialog.show(ft, AlertDialog.TAG)
    }


    override fun bindView(savedInstanceState: Bundle?) {
        isActive = true
        setupUI(binding.activityMainLayout)
        getBundleData()
        setListeners()
        initCCP()
        // Attaching the navigator is what lets later login calls reach showLoading, showHomeScreen
        // and the other callbacks.
        initViewModel()
        binding.etPhone.requestFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Falls back to the device's default country when the picker returns no ISO code, then
            // refocuses the number field and raises the keyboard.
            binding.ccp.setCountryForNameCode(data?.getStringExtra(BUNDLE_ISO_CODE) ?: defaultDeviceCountryCode(this))
            binding.etPhone.requestFocus()
            showKeyboard()
        }

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_OTP) {
            // A missing token leaves the screen as it is, with no login attempt.
            data?.getStringExtra(BUNDle_USER_TOKEN)?.let {
                viewModel.login(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> {

                onBackPressed()
            }

            binding.btnContinue.id -> {
                // Validation uses the number and country registered in initCCP; for example, too
                // few digits for the selected country sets an error on the field and stops here.
                if (!binding.ccp.isValidFullNumber) {
                    binding.etPhone.error = getString(R.string.error_invalid_phone_number)
                } else {
                    binding.etPhone.error = null
                    val phoneNumber = binding.ccp.fullNumberWithPlus
                    // The chosen country is saved before the OTP step, so initCCP restores it the
                    // next time this screen opens.
                    pref.currentCountry = binding.ccp.selectedCountryNameCode

                    val countryCode = binding.ccp.selectedCountryCode
                    startActivityForResult(
                        Intent(this, OtpActivity::class.java)
                            .putExtras(OtpActivity.newIntent(this, phoneNumber, countryCode, false)),
                        REQUEST_CODE_OTP
                    )
                }
            }
            binding.btnSkip.id -> {
                showSkipLoginDialog()
            }

            binding.viewCcp.id -> {
                startActivityForResult(
                    Intent(this, CountriesPickerActivity::class.java),
                    REQUEST_CODE_COUNTRY
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false

        // Only a finishing activity clears the view model, so a recreation caused by a
        // configuration change keeps its pending work.
        if (isFinishing) {
            viewModel.onCleared()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.etPhone.requestFocus()
    }

    /**
     * Reached after a login with a non-empty token: hides progress, opens SignUpActivity with the
     * business-request flag, then finishAffinity closes this activity and those beneath it in the
     * task.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        hideProgress()

        startActivity(Intent(this, SignUpActivity::class.java).putExtras(SignUpActivity.newIntent(
            loginForRequestBusiness
        )))
        finishAffinity()
    }


    override fun showHomeScreen() {
        hideProgress()

        // Shortcuts are enabled only when a user token is stored, which the view model does before
        // calling this.
        setShortCuts(this, pref.userToken.isNotEmpty())

        // && binds tighter than ||, so HomeActivity opens when both permission checks pass or
        // permissions were requested before; for example, overlays denied but already requested
        // still goes home.
        startActivity(
            if (requiredPermissionsGranted() && canDrawOverlays() || pref.isPermissionHasRequested)
                Intent(this, HomeActivity::class.java)
            else
                Intent(this, PermissionsActivity::class.java)
        )

        // Also closes a VerifyActivity instance if one is held in its static field.
        VerifyActivity.verifyActivity?.finish()
        finish()
    }


    override fun showError(message: String) {
        // Wrapped in runOnUiThread so the callback can be called from any thread.
        runOnUiThread {
            hideProgress()

            val ft = supportFragmentManager
            val oldFragment = supportFragmentManager
                .findFragmentByTag(AlertDialog.TAG)
            // Shows nothing when a dialog with AlertDialog.TAG is already attached, including the
            // skip dialog, so repeated errors do not stack.
            if (oldFragment == null) {

                val title= getString(R.string.title_oops)
                val btnOk =getString(R.string.btn_okay)
                val btnCancel = getString(R.string.btn_cancel)
                AlertDialog.newInstance(2,title,message
                    ,btnOk,btnCancel).show(ft, AlertDialog.TAG)
            }
        }
    }


}
