/*
 * The contact form screen. bindView attaches the activity as navigator to ContactUsViewModel,
 * shows the first message type and routes four views to onClick. Submit checks the fields locally
 * and only then calls viewModel.contactUs. The view model answers through showLoading, showMessage
 * or showError, and a success message closes the screen once its alert has been shown.
 */
package com.hello.callerid.ui.contactUs

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.base.ui.alert.alert.showMessageAlertThenFinish
import com.hello.callerid.application.extinsions.isValidEmailAddress
import com.hello.callerid.application.extinsions.isValidName
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityContactUsBinding
import com.hello.callerid.ui.faq.FaqActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The contact form: a message of one of the R.array.contact_us_types types (tap the type to change
 * it), with the sender's name and email.
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>(ActivityContactUsBinding::inflate),
    ContactUsNavigator, View.OnClickListener {

    private val viewModel: ContactUsViewModel<ContactUsNavigator> by viewModel()
    /**
     * Lazy because resources can only be read once the activity exists, not while its fields are
     * being set up.
     */
    private val types by lazy { resources.getStringArray(R.array.contact_us_types) }
    /**
     * Points into types and only ever moves by the modulo step, so it stays in range.
     */
    private var typeIndex = 0

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        binding.tvType.text = types[typeIndex]
        binding.btnBack.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnFaq.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnFaq.id -> startActivity(Intent(this, FaqActivity::class.java))
            binding.tvType.id -> {
                // Wraps back to the first type; with three types a tap goes 0→1→2→0.
                typeIndex = (typeIndex + 1) % types.size
                binding.tvType.text = types[typeIndex]
            }
            binding.btnSubmit.id -> {
                val name = binding.etName.text.toString().trim()
                val email = binding.etEmail.text.toString().trim()
                val message = binding.etMessage.text.toString().trim()
                // The checks run in this order, and only the first field that fails shakes;
                // nothing is sent until all three pass.
                when {
                    !name.isValidName() -> binding.etName.shake()
                    !email.isValidEmailAddress() -> binding.etEmail.shake()
                    message.isEmpty() -> binding.etMessage.shake()
                    else -> viewModel.contactUs(types[typeIndex], name, email, message)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so the view model is cleared only when the screen really closes.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() {
        showProgress(R.string.text_please_wait)
    }

    override fun showMessage(message: String) {
        // The progress dialog is closed before the alert so the two never overlap.
        hideProgress()
        showMessageAlertThenFinish(message)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }
}
