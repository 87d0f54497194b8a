/*
 * Fills a profile form from the stored user in pref.userData, lets the user edit it and sends
 * everything to EditProfileViewModel.updateProfile on save. Picking a photo, a profession or a
 * business type goes through startActivityForResult, and onActivityResult stores each choice in a
 * field that save reads later. The social links live in SocialLinks, and this activity is also the
 * listener its add dialog reports to. UI follow-ups are posted as EditProfileRunnable with an
 * index, and the static companion functions do that work. The view model answers through the
 * navigator overrides at the end.
 */
package com.hello.callerid.ui.editProfile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.shake
import com.hello.callerid.application.extinsions.toastShort
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.ActivityEditProfileBinding
import com.hello.callerid.ui.businessTypes.BusinessTypesActivity
import com.hello.callerid.ui.editProfile.dialogs.AddingSocialAccountsDialog
import com.hello.callerid.ui.profissions.ProfessionsActivity
import com.hello.callerid.ui.verifyEmail.VerifyEmailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Calendar

/**
 * Edits the signed-in user's profile: name, gender, birthday, bio, location, social links, photo;
 * a business account can switch back to a personal one here.
 */
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>(ActivityEditProfileBinding::inflate),
    EditProfileNavigator, View.OnClickListener, AddingSocialAccountsDialog.SocialAccountAddedListener {

    private val viewModel: EditProfileViewModel<EditProfileNavigator> by viewModel()
    /**
     * Built with this activity so the add dialog can report new links to onSocialAccountAdded; its
     * links list is what save sends.
     */
    private val socialLinks = SocialLinks(this)
    /**
     * Null until a photo is picked, and null is what updateProfile gets when no photo was picked.
     */
    private var profileImage: File? = null
    /**
     * Empty when the user has no birthday; once one is picked it holds a yyyy-MM-dd string.
     */
    private var birthDay = ""
    /**
     * professionId and businessTypeId stay null until chosen; a picker is opened with -1 while
     * they are null.
     */
    private var professionId: Int? = null
    private var businessTypeId: Int? = null

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        // With no stored user the screen closes and nothing else is bound.
        val user = pref.userData ?: return finish()
        binding.etName.setText(user.name)
        binding.etEmail.text = user.email ?: ""
        // The verify button stays only when there is an email and it has no verification time.
        if (user.email.isNullOrEmpty() || !user.emailVerifiedAt.isNullOrEmpty()) binding.btnVerify.setGone()
        // When the stored gender matches neither constant, both radio buttons stay unchecked.
        binding.rbMale.isChecked = user.gender == Gender.MALE
        binding.rbFemale.isChecked = user.gender == Gender.FEMALE
        birthDay = user.birthday ?: ""
        binding.tvDateOfBirth.text = birthDay
        binding.etBio.setText(user.bio ?: "")
        binding.etLocation.setText(user.location ?: "")
        binding.ccp.setBaseImageUrl(pref.baseApiUrl)
        binding.ccp.registerCarrierNumberEditText(binding.etPhone)
        user.contact?.isoCode?.let { binding.ccp.setCountryForNameCode(it) }
        binding.etPhone.setText(user.contact?.international ?: "")
        binding.ivUserImage.setCircleImage(user.imageUrl, R.drawable.ic_user_profile)
        professionId = user.professionId
        // Only the value 1 counts as a business account; any other value hides the business
        // section and the switch button.
        if (user.isBusiness == 1) {
            binding.lnBusinessData.setVisible()
            binding.btnSwitchToPersonal.setVisible()
        } else {
            binding.lnBusinessData.setGone()
            binding.btnSwitchToPersonal.setGone()
        }
        // The stored links are added before attach, so the first show() inside attach already
        // lists them.
        socialLinks.links.addAll(user.links)
        socialLinks.attach(binding.rvSocialAccounts)

        // The counter reads as the current length next to this label, for example "42" then
        // "/150".
        binding.tvMaximumLength.text = "/$MAX_BIO_LENGTH"
        binding.etBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit. The post below runs it once more at start, so the counter
                // is right before the user types anything.
                binding.root.post(EditProfileRunnable(this@EditProfileActivity, 3))
            }
        })
        binding.root.post(EditProfileRunnable(this, 3))
        // One listener serves all these views; onClick tells them apart by id.
        listOf(binding.btnBack, binding.btnSave, binding.btnSwitchToPersonal, binding.btnVerify, binding.tvDateOfBirth,
            binding.ivUserImage, binding.tvEditImage, binding.etProfession, binding.tvType).forEach { it.setOnClickListener(this) }
    }

    override fun onSocialAccountAdded(link: SocialMediaLink) {
        socialLinks.add(link)
        // Posting lets the new row be laid out before the scroll, so the scroll reaches it.
        binding.scrollLayout.post(EditProfileRunnable(this, 0))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnBack.id -> onBackPressed()
            binding.btnSave.id -> save()
            binding.btnSwitchToPersonal.id -> viewModel.switchToPersonalAccount()
            binding.btnVerify.id -> startActivity(Intent(this, VerifyEmailActivity::class.java))
            binding.tvDateOfBirth.id -> pickBirthDay()
            // Any image provider can answer; the result arrives in onActivityResult under
            // REQUEST_CODE_IMAGE.
            binding.ivUserImage.id, binding.tvEditImage.id -> startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_IMAGE)
            binding.etProfession.id -> startActivityForResult(Intent(this, ProfessionsActivity::class.java)
                .putExtra(ProfessionsActivity.BUNDLE_PROFESSION_ID, professionId ?: -1), REQUEST_CODE_PROFESSION)
            binding.tvType.id -> startActivityForResult(Intent(this, BusinessTypesActivity::class.java)
                .putExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_ID, businessTypeId ?: -1), REQUEST_CODE_BUSINESS_TYPE)
        }
    }

    private fun pickBirthDay() {
        val now = Calendar.getInstance()
        // Opens on today's month and day twenty years back. The month in the callback counts from
        // 0, hence the +1: year 2004, month 2, day 1 gives "2004-03-01".
        DatePickerDialog(this, { _, year, month, day ->
            birthDay = "%04d-%02d-%02d".format(year, month + 1, day)
            binding.tvDateOfBirth.text = birthDay
        }, now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The name is the only field checked here. Gender is sent as an empty string when neither
     * button is checked. The email and ISO code come from the stored user rather than from the
     * form, and the coordinates and the following integer are fixed values.
     */
    private fun save() {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            binding.etName.shake()
            binding.scrollLayout.post(EditProfileRunnable(this, 1))
            return
        }
        val gender = when {
            binding.rbMale.isChecked -> Gender.MALE
            binding.rbFemale.isChecked -> Gender.FEMALE
            else -> ""
        }
        viewModel.updateProfile(name, pref.userData?.email ?: "", gender, birthDay, profileImage,
            binding.etLocation.text.toString().trim(), binding.etBio.text.toString().trim(), 0.0, 0.0, socialLinks.links, 0,
            businessTypeId, pref.userData?.contact?.isoCode ?: "", professionId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the earlier choice in place.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // The picked image is copied into one fixed cache file, so each pick replaces the last
            // one, and the preview is decoded from that copy.
            REQUEST_CODE_IMAGE -> data.data?.let { uri ->
                val file = File(cacheDir, "profile_image.jpg")
                contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                profileImage = file
                binding.ivUserImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
            REQUEST_CODE_PROFESSION -> {
                // Reads -1 when the result carries no id.
                professionId = data.getIntExtra(ProfessionsActivity.BUNDLE_PROFESSION_ID, -1)
                binding.etProfession.text = data.getStringExtra(ProfessionsActivity.BUNDLE_PROFESSION_TITLE)
            }
            REQUEST_CODE_BUSINESS_TYPE -> {
                businessTypeId = data.getIntExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_ID, -1)
                binding.tvType.text = data.getStringExtra(BusinessTypesActivity.BUNDLE_BUSINESS_TYPE_TITLE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the screen really closes, not when it is recreated.
        if (isFinishing) viewModel.onCleared()
    }

    override fun showLoading() = showProgress(R.string.text_please_wait)

    override fun showMessage(message: String) {
        hideProgress()
        toastShort(message)
        // After a successful save, a runnable with index 2 is posted to the scroll view; the
        // companion's closeScreen finishes the activity.
        binding.scrollLayout.post(EditProfileRunnable(this, 2))
    }

    /**
     * The business section and switch button are hidden in place, and the screen stays open.
     */
    override fun showMessageSwicthToPersonalAccount(message: String) {
        hideProgress()
        binding.lnBusinessData.setGone()
        binding.btnSwitchToPersonal.setGone()
        toastShort(message)
    }

    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }

    companion object {
        /**
         * The three request codes must differ so onActivityResult can tell the results apart.
         */
        private const val REQUEST_CODE_IMAGE = 31
        private const val REQUEST_CODE_PROFESSION = 32
        private const val REQUEST_CODE_BUSINESS_TYPE = 33
        /**
         * Shown in the label next to the bio counter.
         */
        private const val MAX_BIO_LENGTH = 150

        /** Posted after a social link is added: the new row at the bottom comes into view. */
        @JvmStatic
        fun scrollToBottom(activity: EditProfileActivity) =
            activity.binding.scrollLayout.fullScroll(View.FOCUS_DOWN)

        /** Posted once the profile is saved: the screen closes. */
        @JvmStatic
        fun closeScreen(activity: EditProfileActivity) = activity.finish()

        /** Posted when an empty name is refused: the name field takes the focus. */
        @JvmStatic
        fun focusName(activity: EditProfileActivity) {
            activity.binding.etName.requestFocus()
            activity.showKeyboard()
        }

        /** Posted as the bio changes: its length against the maximum. */
        @JvmStatic
        fun showBioLength(activity: EditProfileActivity) {
            // length() counts the characters of the bio's current text.
            activity.binding.tvLengthCounter.text = activity.binding.etBio.length().toString()
        }
    }
}
