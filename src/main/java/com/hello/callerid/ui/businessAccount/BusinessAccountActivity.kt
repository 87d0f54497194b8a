/*
 * Form for turning the signed-in user's profile into a business account. Fields start from the
 * stored user data. The business type is chosen in BusinessTypesActivity and comes back through
 * onActivityResult, and SocialLinks collects the links as AddingSocialAccountsDialog reports them.
 * Submit checks the name and type, then hands everything to BusinessAccountViewModel; a success
 * message is shown and then closes the screen.
 */
package com.hello.callerid.ui.businessAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.base.ui.alert.alert.showMessageAlertThenFinish
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.ActivityBusinessAccountBinding
import com.hello.callerid.ui.businessTypes.BusinessTypesActivity
import com.hello.callerid.ui.editProfile.SocialLinks
import com.hello.callerid.ui.editProfile.dialogs.AddingSocialAccountsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The business-account form: business name, type, bio, location and social links, for the signed-in
 * user's number.
 */
class BusinessAccountActivity : BaseActivity<ActivityBusinessAccountBinding>(ActivityBusinessAccountBinding::inflate),
    BusinessAccountNavigator, View.OnClickListener, AddingSocialAccountsDialog.SocialAccountAddedListener {

    private val viewModel: BusinessAccountViewModel<BusinessAccountNavigator> by viewModel()
    private val socialLinks = SocialLinks(this)
    /**
     * Null until a type is picked, which blocks submitting.
     */
    private var businessTypeId: Int? = null

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        val user = pref.userData
        binding.etName.setText(user?.name ?: "")
        binding.etEmail.text = user?.email ?: ""
        binding.etBio.setText(user?.bio ?: "")
        binding.etLocation.text = user?.location ?: ""
        binding.ccp.setBaseImageUrl(pref.baseApiUrl)
        binding.ccp.registerCarrierNumberEditText(binding.etPhone)
        // The country is set only when the stored contact has an ISO code, and the number is
        // filled in after it.
        user?.contact?.isoCode?.let { binding.ccp.setCountryForNameCode(it) }
        binding.etPhone.setText(user?.contact?.international ?: "")
        binding.ivUserImage.setCircleImage(user?.imageUrl, R.drawable.ic_business_avatar)
        socialLinks.attach(binding.rvSocialAccounts)
        binding.btnBack.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onSocialAccountAdded(link: SocialMediaLink) {
        socialLinks.add(link)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            // The current id, or -1 before any choice, lets the list mark the selected type.
            binding.tvType.id -> startActivityForResult(Intent(this, BusinessTypesActivity::class.java)
                .putExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_ID, businessTypeId ?: -1), REQUEST_CODE_BUSINESS_TYPE)
            binding.btnSubmit.id -> {
                val name = binding.etName.text.toString().trim()
                val type = businessTypeId
                when {
                    // Checked in order: an empty name shakes its field first, then a missing type;
                    // bio, location and links may be empty. The picker's selected country code is
                    // sent as the ISO code.
                    name.isEmpty() -> binding.etName.shake()
                    type == null -> binding.tvType.shake()
                    else -> viewModel.requestBusinessAccount(name, binding.etBio.text.toString().trim(),
                        binding.etLocation.text.toString(), type, socialLinks.links, binding.ccp.selectedCountryNameCode)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests, cancelled picks and empty data leave the current type
        // untouched.
        if (requestCode != REQUEST_CODE_BUSINESS_TYPE || resultCode != Activity.RESULT_OK || data == null) return
        // -1 when the extra is absent.
        businessTypeId = data.getIntExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_ID, -1)
        binding.tvType.text = data.getStringExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_TITLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() = showProgress(R.string.text_please_wait)

    override fun showMessage(message: String) {
        hideProgress()
        // Success ends the form: the server's message is shown and the screen then finishes.
        showMessageAlertThenFinish(message)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }

    companion object {
        /**
         * Sent with the type picker and checked in onActivityResult.
         */
        private const val REQUEST_CODE_BUSINESS_TYPE = 33
    }
}
