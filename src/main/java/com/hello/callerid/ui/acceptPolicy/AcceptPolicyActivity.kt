/*
 * Shows the privacy policy and only lets the user continue to the intro screen once the agree
 * checkbox is ticked. The view model gets this activity as its navigator and fetches the policy,
 * then calls back showLoading, showMessage or showError, which switch the progress layout between
 * its states.
 */
package com.hello.callerid.ui.acceptPolicy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.setTextFromHtml
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.databinding.ActivityAcceptPolicyBinding
import com.hello.callerid.ui.intro.IntroActivity
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyNavigator
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptPolicyActivity : BaseActivity<ActivityAcceptPolicyBinding>
    (ActivityAcceptPolicyBinding::inflate) , PrivacyPolicyNavigator {

    /**
     * Typed with PrivacyPolicyNavigator, so the callbacks it makes are the ones this activity
     * overrides below.
     */
    private val viewModel: PrivacyPolicyViewModel<PrivacyPolicyNavigator> by viewModel()

    private fun initViewModel() {
        // The navigator is attached before the fetch so the fetch's callbacks reach this activity.
        viewModel.attachNavigator(this)
        viewModel.getPrivacyPolicy()

    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener(::onContinueClicked)
        binding.chAgree.setOnCheckedChangeListener(::onAgreeCheckedChanged)
    }

    private fun onContinueClicked(view: View) {
        if (binding.chAgree.isChecked){
            pref.setFirstTimeOpenApp(false)
            startActivity(Intent(this, IntroActivity::class.java))
            // finishAffinity closes this activity and those below it in the task, so back does not
            // return to the policy screen.
            finishAffinity()
        }else
            binding.tvAgree.shake()
    }

    /**
     * Only recolors the button; the actual gate is the isChecked check in onContinueClicked.
     */
    private fun onAgreeCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked){
            binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimaryStatic)
            binding.btnContinue.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteStatic))
        }else{
            binding.btnContinue.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorWhiteDisabled)
            binding.btnContinue.setTextColor(ContextCompat.getColor(this, R.color.colorDisabledBtn))
        }
    }

    private fun onRetryClicked(view: View) {
        // Retrying reruns the same fetch, so the loading, content and error callbacks fire again.
        viewModel.getPrivacyPolicy()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initViewModel()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCleared runs only when the activity is really finishing, not on a destroy from a
        // configuration change.
        if (isFinishing){
            viewModel.onCleared()
        }
    }

    override fun showError(message: String) {
        super.showError(message)
        binding.progressLayout.showError(R.drawable.ic_error, getString(R.string.title_oops),
            when {
                // This connectivity text is swapped for the localized no-network string; any other
                // message is shown unchanged.
                message.contains("No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again")
                -> getString(R.string.text_no_network_found)
                else
                ->
                    message
            },
            getString(R.string.btn_try_again), ::onRetryClicked)
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressLayout.showLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // The fetched message is rendered as HTML policy text before the content view is revealed.
        binding.tvContent.setTextFromHtml(message)
        binding.progressLayout.showContent()
    }
}
