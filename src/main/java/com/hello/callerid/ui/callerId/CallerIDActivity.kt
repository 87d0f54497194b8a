/*
 * Shows a caller-identification card for one phone number, filled from a search result passed in
 * the launching Intent or fetched through the view model. bindView reads the extras, then either
 * renders the passed contact or first looks for the number among the device's saved contacts (when
 * READ_CONTACTS is granted) and asks the view model to search. The view model answers through the
 * navigator callbacks showResult, showError and the two spam-report callbacks. A saved-contact
 * match decides the displayed name, while the search result adds the other names, carrier, flag
 * and spam or business styling. Taps lead to calling, messaging, WhatsApp, saving, spam reporting
 * or fuller screens, and most of them close the card; two companion fields expose the live
 * instance and whether it is active.
 */
package com.hello.callerid.ui.callerId

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.addClearFlags
import com.hello.callerid.application.extinsions.addContact
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.getDp
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.sendSmsMessage
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setDrawableTintColor
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.startCall
import com.hello.callerid.application.helpers.Countries
import com.hello.callerid.application.helpers.WhatsAppUtils
import com.hello.callerid.application.services.call.CallerIdService
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ActivityCallerIdBinding
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.search.SearchActivity
import com.hello.callerid.ui.splash.SplashActivity
import com.tomash.androidcontacts.contactgetter.entity.ContactData
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Works as its own navigator and click listener, so the view model's callbacks and every tap on
 * the card land in the methods below.
 */
class CallerIDActivity :
    BaseActivity<ActivityCallerIdBinding>(ActivityCallerIdBinding::inflate),
    CallerIDNavigator,
    View.OnClickListener {

    /**
     * Null until it arrives in the Intent or through showResult; many branches below switch
     * between contact-based and raw-number behaviour on this null check.
     */
    private var contact: ContactSearch? = null
    /**
     * The number used for matching saved contacts, searching and the loading text; an absent extra
     * becomes "".
     */
    private var phoneNumber = ""
    /**
     * Shown when nothing is found, and dialled or messaged when no contact is known.
     */
    private var originalPhone = ""
    /**
     * Stored lowercased by getBundleIntent and used both in flag image URLs and for normalising
     * numbers with getPhone.
     */
    private var isoCode = ""
    private var isSharedText = false
    private val viewModel: CallerIDViewModel<CallerIDNavigator> by viewModel()

    /**
     * Initialisation order matters: the view model gets its navigator before getBundleIntent can
     * start a search that reports back through it, and setListeners runs last because it needs
     * phoneNumber and isoCode from the Intent.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        CALLER_ID_ACTIVITY = this
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the normal screen bounds.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        isActive = true
        // Premium users get no ad and the card centred with the premium views shown; everyone else
        // gets a rectangle ad and the card pinned to the bottom.
        if (pref.userData?.isUserPremium == true) {
            binding.adView.setGone()
            binding.lnParent.gravity = Gravity.CENTER
            binding.tvPremium.setVisible()
            binding.ivPremium.setVisible()
            binding.ivVs.setVisible()
        } else {
            binding.adView.setVisible()
            adsManager.loadRectangleAdmob(binding.adView)
            binding.lnParent.gravity = Gravity.BOTTOM
            binding.tvPremium.setGone()
            binding.ivPremium.setGone()
            binding.ivVs.setGone()
        }
        // A TextView must be selected for marquee scrolling to run when the layout ellipsizes it
        // that way.
        binding.tvNames.isSelected = true
        initViewModel()
        getBundleIntent()
        // Clears the static data held by CallerIdService once this screen has taken its own copy
        // from the Intent.
        resetCallerIdServiceData()
        setListeners()
    }

    /**
     * Renders the search result in contact; isInContacts = true keeps a name already taken from
     * saved contacts, otherwise the name comes from the result, or from its international number
     * when it has no names.
     */
    private fun showContactDetails(isInContacts: Boolean) {
        contact?.let {
            when {
                !isInContacts && it.names.isEmpty() -> {
                    binding.tvName.text = it.international
                    binding.ivUserImage.setImageResource(R.drawable.ic_user_profile)
                    binding.tvUser.text = ""
                }
                !isInContacts -> binding.tvName.text = it.getUserName()
            }
            // Flag URL is baseApiUrl + "public/images/flags/" + lowercased iso code + ".png", e.g.
            // iso "FR" gives ".../public/images/flags/fr.png"; the placeholder is used until it
            // loads.
            binding.ivFlag.setImage(
                String.format(
                    "%s%s%s",
                    "${pref.baseApiUrl}public/images/flags/",
                    it.isoCode.lowercase(),
                    ".png"
                ), R.drawable.ovel_place_holder
            )
            setPhoneAndCarrierName()
            // With no names the method stops here, so updateBusinessOrSpamUI is skipped and the
            // avatar and colours set earlier stay as they are.
            if (it.names.isEmpty()) {
                binding.tvNames.setGone()
                return
            }
            // Premium users see up to ten names joined by ", ", with line breaks replaced by
            // spaces.
            binding.tvNames.text = if (pref.userData?.isUserPremium == true) {
                val names = arrayListOf<String>()
                it.names.take(10).forEach { data ->
                    names.add(data.name.replace("\n", " "))
                }
                names.joinToString(", ")
            } else {
                // A non-premium user sees the full list only when namesCount is 1; with null
                // userData or a larger count the else branch summarises instead.
                if (pref.userData?.isUserPremium == false && it.namesCount == 1) {
                    val names = arrayListOf<String>()
                    it.names.take(10).forEach { data ->
                        names.add(data.name.replace("\n", " "))
                    }
                    names.joinToString(", ")
                } else {
                    // Shows the main name plus a count of the rest, e.g. namesCount 4 gives the
                    // more-names text with "3"; a null count gives "-1".
                    getString(
                        R.string.text_and_more_names,
                        it.getUserName(),
                        getString(R.string.text_more_tags, ((it.namesCount ?: 0) - 1).toString())
                    )
                }
            }
            binding.tvNames.setVisible()
            // Business styling applies only when the result's user has businessStatus exactly
            // "accepted".
            updateBusinessOrSpamUI(it, it.user?.businessStatus == "accepted")
        }
    }

    /**
     * Fills the card from a saved device contact; the formatted number and carrier are used when a
     * search result exists, otherwise the raw saved phone string is shown.
     */
    private fun showContactDetailsFromLocalContacts(name: String, phone: String) {
        if (contact != null) setPhoneAndCarrierName()
        else binding.tvPhoneNumber.text = phone
        binding.tvName.text = name
        binding.tvNames.setGone()
        binding.ivUserImage.setImageResource(R.drawable.ic_user_profile)
        // Prefers the result's iso code and falls back to the one from the Intent.
        binding.ivFlag.setImage(
            String.format(
                "%s%s%s",
                "${pref.baseApiUrl}public/images/flags/",
                contact?.isoCode?.lowercase() ?: isoCode,
                ".png"
            ), R.drawable.ovel_place_holder
        )
    }

    /**
     * Shows originalPhone, not the normalised phoneNumber, and leaves tvPhoneNumber untouched;
     * with an empty isoCode the flag is hidden instead of requesting a URL with no code.
     */
    private fun showNoResultFound() {
        binding.ivUserImage.setImageResource(R.drawable.ic_user_profile)
        binding.tvUser.text = ""
        binding.tvName.text = originalPhone
        if (isoCode.isEmpty()) binding.ivFlag.setGone()
        else {
            binding.ivFlag.setVisible()
            binding.ivFlag.setImage(
                String.format(
                    "%s%s%s",
                    "${pref.baseApiUrl}public/images/flags/",
                    isoCode,
                    ".png"
                ), R.drawable.ovel_place_holder
            )
        }
    }


    /**
     * Placeholder state while the view model searches: generic avatar, no initial, and phoneNumber
     * in both text fields.
     */
    override fun showLoading() {
        binding.ivUserImage.setImageResource(R.drawable.ic_user_profile)
        binding.tvUser.text = ""
        binding.tvName.text = phoneNumber
        binding.tvPhoneNumber.text = phoneNumber
        if (isoCode.isEmpty()) binding.ivFlag.setGone()
        else {
            binding.ivFlag.setVisible()
            binding.ivFlag.setImage(
                String.format(
                    "%s%s%s",
                    "${pref.baseApiUrl}public/images/flags/",
                    isoCode,
                    ".png"
                ), R.drawable.ovel_place_holder
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayContactDetails() {
        try {
            // Without READ_CONTACTS, or when the contacts query throws SecurityException, it falls
            // back to showContactDetails(false).
            if (isPermissionsGranted(
                    this,
                    arrayOf(Manifest.permission.READ_CONTACTS)
                )
            ) {
                // Loads every contact with all fields on each call, then keeps only entries that
                // have both phones and a display name.
                val getter = ContactsGetterBuilder(this)
                val contacts: List<ContactData> = getter
                    .allFields()
                    .buildList()
                val list = contacts.filter {
                    !it.phoneList.isNullOrEmpty() && !it.compositeName.isNullOrEmpty()
                }
                // Two numbers match when getPhone, given isoCode, yields the same
                // internationalNumber for both, so different local and international spellings of
                // one number can still match.
                val localPhone =
                    list.find { data -> data.phoneList.any { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber } }
                if (localPhone != null) {
                    // The same matching test runs again to pick which of the contact's phones to
                    // show.
                    localPhone.phoneList
                        .find { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber }
                        ?.let { phoneItem ->
                            showContactDetailsFromLocalContacts(
                                localPhone.compositeName,
                                phoneItem.mainData
                            )
                        }
                    // Passing true keeps the saved name while the result still supplies flag,
                    // carrier and names; the return skips the else branch.
                    showContactDetails(true)
                    return
                } else {
                    showContactDetails(false)
                }
            } else {
                showContactDetails(false)
            }
        } catch (e: SecurityException) {
            showContactDetails(false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getBundleIntent() {
        contact = intent.getSerializableExtra(BUNDLE_CONTACT) as ContactSearch?
        phoneNumber = intent.getStringExtra(BUNDLE_PHONE_NUMBER).orEmpty()
        originalPhone = intent.getStringExtra(BUNDLE_ORIGINAL_PHONE).orEmpty()
        isoCode = intent.getStringExtra(BUNDLE_COUNTRY_CODE).orEmpty().lowercase()
        if (contact != null) displayContactDetails()
        else {
            isSharedText = intent.getBooleanExtra(BUNDLE_SHARED_TEXT, false)
            searchForNumber()
        }
    }

    private fun initViewModel() {
        viewModel.attachNavigator(this)
    }

    /**
     * The service's static fields are reset to null and empty strings.
     */
    private fun resetCallerIdServiceData() {
        CallerIdService.contact = null
        CallerIdService.phoneNumber = ""
        CallerIdService.originalPhone = ""
        CallerIdService.countryCode = ""
    }


    /**
     * Without a passed contact: a saved-contact match is shown at once and the search runs with
     * isInContacts = true; otherwise, including with no permission or on SecurityException, the
     * loading state is shown and the search runs with isInContacts = false.
     */
    private fun searchForNumber() {
        try {
            if (isPermissionsGranted(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CONTACTS
                    )
                )
            ) {
                val getter = ContactsGetterBuilder(this)
                val contacts: List<ContactData> = getter
                    .allFields()
                    .buildList()
                val list = contacts.filter {
                    !it.phoneList.isNullOrEmpty() && !it.compositeName.isNullOrEmpty()
                }
                for (data in list) {
                    // Logs, for each saved phone of each contact, the normalised incoming and
                    // saved numbers used for matching.
                    val array = arrayListOf<Int>()
                    for (item in data.phoneList) {
                        val phone = getPhone(
                            phoneNumber,
                            isoCode
                        ).internationalNumber
                        val localPhone =
                            item?.mainData?.let {
                                getPhone(
                                    it,
                                    isoCode
                                )
                            }?.internationalNumber

                        array.add(
                            Log.d(
                                "TestContactTag",
                                "isoCode: $isoCode, phone: $phone , localPhone: $localPhone"
                            )
                        )
                    }
                }

                // Only the first matching contact, and its first matching phone, are used.
                val localPhone =
                    list.find { data -> data.phoneList.any { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber } }
                if (localPhone != null) {
                    localPhone.phoneList
                        .find { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber }
                        ?.let { phoneItem ->
                            showContactDetailsFromLocalContacts(
                                localPhone.compositeName,
                                phoneItem.mainData
                            )
                        }
                    viewModel.searchByNumber(isoCode, phoneNumber, isInContacts = true)
                    return
                }
            }
        } catch (e: SecurityException) {
        }
        // Reached on no permission, a swallowed SecurityException or no local match.
        showLoading()
        viewModel.searchByNumber(isoCode, phoneNumber, isInContacts = false)
    }

    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.lnCall.setOnClickListener(this)
        binding.lnSpam.setOnClickListener(this)
        binding.lnMessage.setOnClickListener(this)
        binding.lnContent.setOnClickListener(this)
        binding.ivUserImage.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.tvNames.setOnClickListener(this)
        binding.lnNames.setOnClickListener(this)
        binding.lnLogo.setOnClickListener(this)
        binding.lnParent.setOnClickListener(this)
        // The WhatsApp button's listener is set through WhatsAppUtils rather than directly.
        WhatsAppUtils.setOnClickListener(binding.lnWhatsApp, this)

        try {
            if (isPermissionsGranted(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CONTACTS
                    )
                )
            ) {
                val getter = ContactsGetterBuilder(this)
                val contacts: List<ContactData> = getter
                    .allFields()
                    .buildList()
                val list = contacts.filter {
                    !it.phoneList.isNullOrEmpty() && !it.compositeName.isNullOrEmpty()
                }

                val localPhone =
                    list.find { data -> data.phoneList.any { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber } }
                // Number already saved locally: saving is disabled
                if (localPhone != null) {
                    binding.lnSave.setOnClickListener(null)
                    binding.lnSave.alpha = 0.5F
                    return
                }
            }
        } catch (e: SecurityException) {
        }
        // Also reached when permission is missing or the query throws, so saving stays available
        // when saved contacts cannot be checked.
        binding.lnSave.setOnClickListener(this)
        binding.lnSave.alpha = 1F
    }

    @SuppressLint("SetTextI18n")
    private fun setPhoneAndCarrierName() {
        contact?.let {
            binding.tvCarrierName.setVisible()
            binding.idDotPhoneCarrier.setVisible()
            binding.tvPhoneNumber.text = it.international
            // carrierType 1 shows the carrier name, 0 shows the fixed-line text, and any other
            // value shows the country name for the result's iso code, in Arabic when the app
            // language is "ar"; an unknown code gives null text.
            binding.tvCarrierName.text = when {
                it.carrierType == 1 -> {
                    it.carrierName
                }

                it.carrierType == 0 -> {
                    BaseApplication.instance.getString(R.string.text_fixed_line)
                }

                LanguageSetting.getLanguage(BaseApplication.instance)?.language == "ar" -> {
                    Countries.getCountryByCountryCode(it.isoCode)?.countryNameAr
                }

                else -> {
                    Countries.getCountryByCountryCode(it.isoCode)?.countryName
                }
            }
        }
    }

    /**
     * Sets the verified badge, avatar, backgrounds and text colours; spam outranks business, which
     * outranks a plain profile image.
     */
    private fun updateBusinessOrSpamUI(contact: ContactSearch, isBusiness: Boolean) {
        if (isBusiness) binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_verified_2,
            0
        )
        else binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        // Branch order decides the avatar: spam icon, business avatar when there is no image, the
        // business image, any other image, and finally the first letter of the shown name on the
        // user's avatar colour.
        when {
            contact.isSpam() == 1 -> {
                binding.tvUser.text = ""
                binding.ivUserImage.setCircleImage("", R.drawable.ic_spam_icon)
                binding.tvUser.setBackgroundResource(R.drawable.ovel_spam)
                binding.tvUser.setBackgroundTint("#D30000")
                // The padded icon avatars use 12dp on each side; image avatars reset padding to 0
                // so an earlier icon's padding does not remain.
                binding.ivUserImage.setPadding(
                    12.getDp(),
                    12.getDp(),
                    12.getDp(),
                    12.getDp()
                )
            }

            isBusiness && contact.user?.imageUrl.isNullOrEmpty() -> {
                binding.tvUser.text = ""
                binding.ivUserImage.setCircleImage("", R.drawable.ic_business_avatar)
                binding.tvUser.setBackgroundResource(R.drawable.ovel_business)
                binding.tvUser.setBackgroundTint("#279B37")
                binding.ivUserImage.setPadding(
                    12.getDp(),
                    12.getDp(),
                    12.getDp(),
                    12.getDp()
                )
            }

            isBusiness && !contact.user?.imageUrl.isNullOrEmpty() -> {
                binding.tvUser.text = ""
                binding.ivUserImage.setCircleImage(
                    contact.user?.imageUrl,
                    R.drawable.ic_user_profile
                )
                binding.tvUser.setBackgroundTint(contact.avatarColor)
                binding.ivUserImage.setPadding(0, 0, 0, 0)
            }

            !contact.user?.imageUrl.isNullOrEmpty() -> {
                binding.tvUser.text = ""
                binding.tvUser.setBackgroundTint(contact.avatarColor)
                binding.ivUserImage.setCircleImage(
                    contact.user?.imageUrl,
                    R.drawable.ic_user_profile
                )
                binding.ivUserImage.setPadding(0, 0, 0, 0)
            }

            else -> {
                binding.tvUser.text = binding.tvName.text.toString().firstLetter()
                // Clears the image so only the letter on the tinted background shows.
                binding.ivUserImage.setImageResource(0)
                binding.ivUserImage.setCircleImage("", 0)
                binding.tvUser.setBackgroundResource(R.drawable.ovel_normal_user)
                binding.tvUser.setBackgroundTint(contact.avatarColor)
                binding.ivUserImage.setPadding(0, 0, 0, 0)
            }
        }
        // The card and names backgrounds follow the same spam-then-business priority.
        if (contact.isSpam() == 1) {
            binding.consContact.setBackgroundResource(R.drawable.bg_corner_blue_only_top_25dp_spam)
            binding.tvNames.setBackgroundResource(R.drawable.shape_corner_25_dp_spam)
        } else {
            if (isBusiness) {
                binding.consContact.setBackgroundResource(R.drawable.bg_corner_blue_only_top_25dp_business)
                binding.tvNames.setBackgroundResource(R.drawable.shape_corner_25_dp_business)
            } else {
                binding.consContact.setBackgroundResource(R.drawable.bg_corner_blue_only_top_25dp)
                binding.tvNames.setBackgroundResource(R.drawable.shape_corner_25_dp_user)
            }
        }
        // Spam and business backgrounds use dark text, icons and back arrow; the plain background
        // uses white, with the names line in a lighter variant.
        if (contact.isSpam() == 1 || isBusiness) {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorBlackStatic
                )
            )
            binding.tvPhoneNumber.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorBlackStatic
                )
            )
            binding.tvCarrierName.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorBlackStatic
                )
            )
            binding.idDotPhoneCarrier.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorBlackStatic
                )
            )
            binding.tvNames.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorBlackStaticAlpha8
                )
            )
            binding.tvNames.setDrawableTintColor(R.color.colorBlackStatic)
            binding.ivBack.setColorFilter(
                ContextCompat.getColor(
                    BaseApplication.instance,
                    R.color.colorBlackStatic
                )
            )
        } else {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorWhiteStatic
                )
            )
            binding.tvPhoneNumber.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorWhiteStatic
                )
            )
            binding.tvCarrierName.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorWhiteStatic
                )
            )
            binding.idDotPhoneCarrier.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorWhiteStatic
                )
            )
            binding.tvNames.setDrawableTintColor(R.color.colorWhiteStatic)
            binding.tvNames.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance.applicationContext,
                    R.color.colorWhiteStaticAlpha8
                )
            )
            binding.ivBack.setColorFilter(
                ContextCompat.getColor(
                    BaseApplication.instance,
                    R.color.colorWhiteStatic
                )
            )
        }
    }

    /**
     * Taps on the name, avatar, content or names list open a fuller screen and close this card;
     * the option buttons act and close; spam reporting keeps the card open until the view model
     * answers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivBack.id -> {
                finish()
            }

            binding.tvName.id,
            binding.ivUserImage.id,
            binding.lnContent.id,
            binding.tvNames.id -> {
                // Pairs the extras from the target screen's factory with an Intent for that
                // screen: search by number when there is no result, contact details marked as
                // caller id otherwise.
                val intent = if (contact == null) {
                    SearchActivity.newIntentNumber(phoneNumber, isoCode) to Intent(
                        this,
                        SearchActivity::class.java
                    )
                } else {
                    ContactDetailsActivity.newIntent(
                        contact = contact!!,
                        isCallerId = true
                    ) to Intent(
                        this,
                        ContactDetailsActivity::class.java
                    )
                }
                // The extras are copied onto an Intent that has the clear flags added, then this
                // card closes.
                startActivity(intent.second.addClearFlags().putExtras(intent.first))
                finish()
            }

            binding.lnCall.id, binding.lnMessage.id, binding.lnWhatsApp.id, binding.lnSave.id -> {
                startOption(this, v?.id, contact, phoneNumber, originalPhone, isoCode)
                finish()
            }

            binding.lnSpam.id -> {
                // The spam button is disabled before the request so repeated taps cannot send it
                // twice.
                binding.lnSpam.alpha = 0.5F
                binding.lnSpam.setOnClickListener(null)
                // Without a result the raw phoneNumber is reported; with one, its id is reported,
                // and a null id sends nothing.
                if (contact == null) viewModel.reportSpam(phoneNumber)
                else viewModel.reportSpam(contact?.id ?: return)
            }

            binding.lnLogo.id -> {
                // When the home screen is already active the tap does nothing; otherwise the app
                // restarts from the splash screen with clear flags.
                if (HomeActivity.isActive) return
                startActivity(Intent(this, SplashActivity::class.java).addClearFlags())
                finish()
            }
            // Tapping the surrounding layout closes the card.
            binding.lnParent.id -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so nothing holds a destroyed activity.
        CALLER_ID_ACTIVITY = null
        isActive = false
        // The view model is cleared only when the activity is really finishing, not when it is
        // destroyed to be recreated.
        if (isFinishing)
            viewModel.onCleared()
    }

    override fun onPause() {
        super.onPause()
        // Slides the card down on the way out; onResume slides it up on the way in.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    @SuppressLint("SetTextI18n")
    override fun showError(message: String) {
        super.showError(message)
        try {
            if (isPermissionsGranted(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CONTACTS
                    )
                )
            ) {
                val getter = ContactsGetterBuilder(this)
                val contacts: List<ContactData> = getter
                    .allFields()
                    .buildList()
                val list = contacts.filter {
                    !it.phoneList.isNullOrEmpty() && !it.compositeName.isNullOrEmpty()
                }
                val localPhone =
                    list.find { data -> data.phoneList.any { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber } }
                if (localPhone != null) {
                    localPhone.phoneList
                        .find { item -> item?.mainData?.let { getPhone(it, isoCode) }?.internationalNumber == getPhone(phoneNumber, isoCode).internationalNumber }
                        ?.let { phoneItem ->
                            showContactDetailsFromLocalContacts(
                                localPhone.compositeName,
                                phoneItem.mainData
                            )
                        }
                } else showNoResultFound()
            } else showNoResultFound()
        } catch (e: SecurityException) {
            showNoResultFound()
        }
    }

    /**
     * The button stays disabled after a failed report, so it cannot be retried from this card.
     */
    override fun showErrorReportSpam() {
        binding.lnSpam.alpha = 0.5F
        binding.lnSpam.setOnClickListener(null)
        Toast.makeText(
            this@CallerIDActivity,
            getString(R.string.report_as_spam_failed),
            Toast.LENGTH_LONG,
        ).show()
    }

    /**
     * Stores the result so later taps use it, then renders it with the flag from the view model.
     */
    override fun showResult(contact: ContactSearch, isInContacts: Boolean) {
        this.contact = contact
        showContactDetails(isInContacts)
    }

    /**
     * A successful report closes the card after the toast.
     */
    override fun showSuccessReportSpam() {
        Toast.makeText(
            this@CallerIDActivity,
            getString(R.string.report_as_spam_success),
            Toast.LENGTH_LONG,
        ).show()
        finish()
    }


    companion object {
        /**
         * The call, message, WhatsApp and save options (by view id) of the card and the caller
         * window, for the number they show.
         */
        fun startOption(context: Context, id: Int?, contact: ContactSearch?, phoneNumber: String, originalPhone: String, isoCode: String) {
            when (id) {
                R.id.lnCall -> {
                    if (contact == null) startCall(context, originalPhone, true)
                    else contact.international?.let { startCall(context, it, true) }
                }

                R.id.lnMessage -> {
                    if (contact == null) sendSmsMessage(
                        context,
                        originalPhone, true
                    )
                    else contact.international?.let { sendSmsMessage(context, it, true) }
                }

                R.id.lnWhatsApp -> {
                    if (contact == null)
                        WhatsAppUtils.openWhatsApp(
                            context,
                            getPhone(phoneNumber, isoCode).internationalNumber, true
                        )
                    else contact.international?.let { WhatsAppUtils.openWhatsApp(context, it, true) }
                }

                // Saving prefills the result's first name with line breaks turned into spaces;
                // without a result only the number and iso code are passed, with an empty name.
                R.id.lnSave -> {
                    if (contact != null) {
                        addContact(
                            context,
                            contact.international,
                            contact.names.firstOrNull()?.name?.replace("\n", " "),
                            isoCode,
                            "",
                            true
                        )
                    } else {
                        addContact(context, phoneNumber, "", isoCode, "", true)
                    }
                }
            }
        }

        /**
         * Set to the live card in bindView and reset to null in onDestroy, so other code can reach
         * the current instance.
         */
        var CALLER_ID_ACTIVITY: CallerIDActivity? = null
        /**
         * True from bindView until onDestroy.
         */
        var isActive = false
        private const val BUNDLE_CONTACT = "bundle_contact"
        private const val BUNDLE_PHONE_NUMBER = "bundle_phone_number"
        private const val BUNDLE_ORIGINAL_PHONE = "bundle_original_phone"
        private const val BUNDLE_COUNTRY_CODE = "bundle_country_code"
        private const val BUNDLE_SHARED_TEXT = "bundle_shared_text"
        /**
         * For a search result that has already been fetched; the contact travels as a Serializable
         * extra and getBundleIntent reads it back. The Intent has no target class, so the caller
         * must set one.
         */
        fun newIntent(
            contact: ContactSearch?,
            number: String,
            originalPhone: String,
            isoCode: String
        ): Intent {
            return Intent().apply {
                putExtra(BUNDLE_CONTACT, contact)
                putExtra(BUNDLE_PHONE_NUMBER, number)
                putExtra(BUNDLE_ORIGINAL_PHONE, originalPhone)
                putExtra(BUNDLE_COUNTRY_CODE, isoCode)
            }
        }

        /**
         * For a raw number with no result, which makes the card run its own search; sharedText
         * defaults to false and is stored under its own extra.
         */
        fun newIntent(
            number: String,
            originalPhone: String,
            isoCode: String,
            sharedText: Boolean = false
        ): Intent {
            return Intent().apply {
                putExtra(BUNDLE_PHONE_NUMBER, number)
                putExtra(BUNDLE_ORIGINAL_PHONE, originalPhone)
                putExtra(BUNDLE_COUNTRY_CODE, isoCode)
                putExtra(BUNDLE_SHARED_TEXT, sharedText)
            }
        }
    }
}
