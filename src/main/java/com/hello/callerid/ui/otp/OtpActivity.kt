/*
 * Reads the number and country code from the intent, then sends the code and starts the Resend
 * lock together through sendOtp; Resend repeats that pair. Verify strips spaces from the entered
 * code and asks OtpViewModel to check it, and the view model answers through showLoading,
 * showError or onCodeVerified. One CountDownTimer is kept and replaced, and onDestroy cancels it.
 */
package com.hello.callerid.ui.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityOtpBinding
import com.hello.callerid.ui.login.LoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The code sent by SMS to the number: on open the code is sent, Resend opens after 60 s, and a
 * right code returns RESULT_OK with the token under LoginActivity.BUNDle_USER_TOKEN.
 */
class OtpActivity : BaseActivity<ActivityOtpBinding>(ActivityOtpBinding::inflate), OtpNavigator,
    View.OnClickListener {

    companion object {
        private const val BUNDLE_PHONE_NUMBER = "bundle_phone_number"
        private const val BUNDLE_COUNTRY_CODE = "bundle_country_code"
        private const val BUNDLE_FOR_UPDATE_PHONE = "bundle_for_update_phone"

        fun newIntent(context: Context, phoneNumber: String, countryCode: String, forUpdatePhone: Boolean) =
            Intent(context, OtpActivity::class.java)
                .putExtra(BUNDLE_PHONE_NUMBER, phoneNumber)
                .putExtra(BUNDLE_COUNTRY_CODE, countryCode)
                .putExtra(BUNDLE_FOR_UPDATE_PHONE, forUpdatePhone)
    }

    private val viewModel: OtpViewModel<OtpNavigator> by viewModel()
    private var phoneNumber = ""
    private var countryCode = ""
    private var countDownTimer: CountDownTimer? = null

    override fun bindView(savedInstanceState: Bundle?) {
        setupUI(binding.consContainer)
        // Missing extras become empty strings, which are still sent to the view model.
        phoneNumber = intent.getStringExtra(BUNDLE_PHONE_NUMBER).orEmpty()
        countryCode = intent.getStringExtra(BUNDLE_COUNTRY_CODE).orEmpty()
        binding.tvOtpDesc.text = getString(R.string.text_otp_sent_to, phoneNumber)
        // Attached before the first request below is made.
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.btnResend.setOnClickListener(this)
        sendOtp()
    }

    private fun sendOtp() {
        // The timer starts before the request, so Resend is locked even when sending fails.
        startResendTimer()
        viewModel.sendOtp(phoneNumber, countryCode)
    }

    /** Resend stays disabled while the timer counts down from 01:00. */
    private fun startResendTimer() {
        binding.btnResend.isEnabled = false
        binding.lnTimer.setVisible()
        // Drops any running timer, so a resend restarts the count from 60 s instead of running two
        // timers.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the display matches the whole second in progress: 59,400 ms left
                // shows 01:00 and 400 ms shows 00:01; onFinish then hides the timer.
                val seconds = (millisUntilFinished + 999) / 1000
                binding.tvTimer.text = "%02d:%02d".format(seconds / 60, seconds % 60)
            }

            override fun onFinish() = resendTimerFinished()
        }.start()
    }

    private fun resendTimerFinished() {
        binding.lnTimer.setGone()
        binding.btnResend.isEnabled = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnResend.id -> sendOtp()
            binding.btnVerify.id -> {
                val code = binding.otpView.text.toString().replace(" ", "")
                // An empty code shakes the field and sends nothing; otherwise the number and the
                // code go to verifyOtp.
                if (code.isEmpty()) binding.otpView.shake() else viewModel.verifyOtp(phoneNumber, code)
            }
        }
    }

    override fun onCodeVerified(token: String) {
        hideProgress()
        // The caller gets RESULT_OK with the token; leaving any other way returns Android's
        // default RESULT_CANCELED.
        setResult(Activity.RESULT_OK, Intent().putExtra(LoginActivity.BUNDle_USER_TOKEN, token))
        finish()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun showError(message: String) {
        // Hides the progress that showLoading opened before the alert appears.
        hideProgress()
        showErrorAlert(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled on every destroy so no tick reaches a destroyed view; the view
        // model is cleared only when finishing.
        countDownTimer?.cancel()
        if (isFinishing) viewModel.onCleared()
    }
}
