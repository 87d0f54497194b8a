/*
 * Drives the email verification screen. On open it reads the stored user email and shows it,
 * attaches itself as the view model's navigator, and requests a code straight away while a
 * 60-second countdown keeps the resend button locked. Typing restyles the verify button once six
 * characters are entered, and tapping the button sends the code, with spaces removed, to the view
 * model. The view model answers through this activity's navigator methods: showError unlocks
 * resend and shows an alert, while showHomeScreen routes to the home or permissions screen and
 * clears the task.
 */
package com.hello.callerid.ui.verifyEmail

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityVerifyEmailBinding
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEmailActivity : BaseActivity<ActivityVerifyEmailBinding>(ActivityVerifyEmailBinding::inflate),
    VerifyEmailNavigator, View.OnClickListener {
    private val viewModel by viewModel<VerifyEmailViewModel<VerifyEmailNavigator>>()

    /**
     * Stays empty when no user data or email is stored, and the description then shows an empty
     * address.
     */
    private var email: String = ""
    /**
     * Kept so resendTimerFinished and onDestroy can cancel the running countdown; each resend
     * replaces it with a new timer.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun getEmailAddress() {
        email = pref.userData?.email ?: ""
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)
    }

    /**
     * Puts the resend button back to a tappable state, restoring its label and click listener.
     */
    fun resendTimerFinished() {
        countDownTimer?.cancel()
        binding.btnResend.text = getString(R.string.btn_resend)
        binding.btnResend.isClickable = true
        binding.btnResend.setOnClickListener(this)
        binding.btnResend.isEnabled = true
        // Also called from showError, so any failed request stops the countdown and makes resend available again.
        binding.btnResend.alpha = .6f
    }

    /**
     * The countdown starts before the request so resend is locked while the request is in flight;
     * showError can unlock it early.
     */
    private fun sendEmailOTP() {
        setCountDownTimerForResendCode()
        viewModel.sendEmailOTP()
    }

    private fun setCountDownTimerForResendCode() {
        binding.btnResend.setOnClickListener(null)
        binding.btnResend.isClickable = false
        binding.btnResend.isEnabled = false
        binding.btnResend.alpha = .3f

        // Displayed seconds are counted here, apart from millisUntilFinished. The first tick shows
        // 01:00 and drops the count to 59, and later ticks show 00:59, 00:58 and so on.
        var tick = 60

        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (tick == 60) {
                    binding.btnResend.text = getString(R.string.text_resend_in, "01:00")
                    tick--
                } else {
                    // A single digit gets a leading zero, and the value is read before the
                    // decrement. For example, tick 7 gives 07 and the label 00:07.
                    val time = if (tick < 10) "0%s".format(tick--) else tick--
                    binding.btnResend.text = getString(R.string.text_resend_in, "00:%s".format(time))
                }
            }

            override fun onFinish() {
                resendTimerFinished()
            }
        }
        countDownTimer?.start()
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnResend.setOnClickListener(this)
        binding.btnVerifyEmail.setOnClickListener(this)
        binding.tvLoginWithDifferentAccount.setOnClickListener(this)
        setVerificationCodeTextChangeListener()
    }

    private fun setVerificationCodeTextChangeListener() {
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field directly instead of s. Letter spacing is widened only while the
            // field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val verificationCode = binding.etVerificationCode.text.toString()
                if (verificationCode.isEmpty())
                    binding.etVerificationCode.letterSpacing = 0f
                else
                    binding.etVerificationCode.letterSpacing = 0.5f
                // Only exactly six characters switch to the primary colours. Any other length,
                // seven included, gets the disabled colours, but the button stays tappable either
                // way.
                if (verificationCode.length == 6) {
                    binding.btnVerifyEmail.backgroundTintList = ContextCompat.getColorStateList(this@VerifyEmailActivity, R.color.colorPrimary)
                    binding.btnVerifyEmail.setTextColor(ContextCompat.getColor(this@VerifyEmailActivity, R.color.colorWhite))
                } else {
                    binding.btnVerifyEmail.backgroundTintList = ContextCompat.getColorStateList(this@VerifyEmailActivity, R.color.colorWhiteDisabled)
                    binding.btnVerifyEmail.setTextColor(ContextCompat.getColor(this@VerifyEmailActivity, R.color.colorDisabledBtn))
                }


            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Order matters here: the email is read before the description is filled in, and the navigator
     * is attached before the first request so that callbacks have a target.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        setupUI(binding.consContainer)
        getEmailAddress()
        binding.tvDesc.text = getString(R.string.text_check_email_inbox_desc, email)
        initViewModel()
        sendEmailOTP()
        setListeners()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnResend.id -> sendEmailOTP()
            // Opens the login screen without finishing this one, so pressing back returns here.
            binding.tvLoginWithDifferentAccount.id -> startActivity(Intent(this, SocialLoginActivity::class.java))

            binding.btnVerifyEmail.id -> {
                // Trimming and then removing inner spaces turns " 12 34 56 " into "123456". Only
                // an empty result is rejected, with a shake.
                var otpCode = binding.etVerificationCode.text.toString().trim()
                otpCode = otpCode.replace(" ", "")
                if (otpCode.isEmpty())
                    binding.etVerificationCode.shake()
                else
                    viewModel.verifyEmailOTP(otpCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared only when the activity is really finishing. The timer is
        // cancelled in every case, so no tick writes to views after destruction.
        if (isFinishing)
            viewModel.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun showMessage(message: String) {}

    override fun showError(message: String) {
        // Switches to the main thread before touching any views, then hides progress and unlocks
        // resend.
        runOnUiThread {
            hideProgress()
            resendTimerFinished()
            // The known offline message is replaced with a localized string; any other message is
            // shown as received.
            val fm = supportFragmentManager
            // 2 is the dialog type for error alerts
            val alertDialog = AlertDialog.newInstance(
                2,
                getString(R.string.title_oops),
                if (message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again")) getString(
                    R.string.text_no_network_found
                ) else message,
                getString(R.string.btn_okay),
                getString(R.string.btn_cancel)
            )
            alertDialog.show(fm, AlertDialog.TAG)
        }
    }

    override fun showHomeScreen() {
        hideProgress()
        // Shortcut setup is told whether a non-empty user token is stored.
        setShortCuts(this, pref.userToken.length > 0)
        // This reads as (permissions granted and overlay allowed) or permissions already
        // requested. Either case goes to the home screen; otherwise the user goes to the
        // permissions screen.
        val intent = if (requiredPermissionsGranted() && canDrawOverlays() || pref.isPermissionHasRequested)
            Intent(this, HomeActivity::class.java)
        else Intent(this, PermissionsActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this activity and every one below it in the task, so back cannot
        // return to verification.
        finishAffinity()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

}
