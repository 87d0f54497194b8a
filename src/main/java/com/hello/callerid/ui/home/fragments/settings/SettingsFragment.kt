/*
 * Builds the settings tab from the stored user in pref: a profile card or a log-in button, rows
 * that open other screens, and buttons for edit, share, rate and log out. bindView wires the list
 * and buttons once. onResume refills the card and rebuilds every row, so changes made in other
 * screens show on return. Row taps go through two click hooks, and the theme switch calls back
 * onThemeModeChanged. Logging out goes through the view model, which calls showLoginScreen when
 * done.
 */
package com.hello.callerid.ui.home.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.addClearFlags
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.enableDrawOverlay
import com.hello.callerid.application.extinsions.getSocialIconFromSocialName
import com.hello.callerid.application.extinsions.getSystemLanguage
import com.hello.callerid.application.extinsions.isAlreadyTheDefaultScreeningApp
import com.hello.callerid.application.extinsions.requestScreeningRole
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.shareProfileLink
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.hello.callerid.databinding.FragmentSettingsBinding
import com.hello.callerid.ui.aboutApp.AboutActivity
import com.hello.callerid.ui.appearance.AppearanceActivity
import com.hello.callerid.ui.changePassword.ChangePasswordActivity
import com.hello.callerid.ui.contactUs.ContactUsActivity
import com.hello.callerid.ui.editProfile.EditProfileActivity
import com.hello.callerid.ui.editProfile.SocialAccount
import com.hello.callerid.ui.home.fragments.settings.items.ItemCallerIdSwitch
import com.hello.callerid.ui.home.fragments.settings.items.ItemClipboardSwitch
import com.hello.callerid.ui.home.fragments.settings.items.ItemLanguageInSettings
import com.hello.callerid.ui.home.fragments.settings.items.ItemSettings
import com.hello.callerid.ui.home.fragments.settings.items.ItemSettingsSwitch
import com.hello.callerid.ui.dialSettings.DialSettingsActivity
import com.hello.callerid.ui.faq.FaqActivity
import com.hello.callerid.ui.languages.LanguagesActivity
import com.hello.callerid.ui.mytags.MyTagsActivity
import com.hello.callerid.ui.notifications.NotificationsActivity
import com.hello.callerid.ui.suggest.SuggestActivity
import com.hello.callerid.ui.privacyAndSecurity.PrivacyAndSecurityActivity
import com.hello.callerid.ui.login.LoginActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.verify.VerifyActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen's settings tab: the signed-in user's card (or log in / register for a guest),
 * the rows that open each settings screen, the switches, share, rate and log out.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate),
    SettingsNavigator, ItemSettingsSwitch.ThemeModeChangedListener, View.OnClickListener {

    private val viewModel: SettingsViewModel<SettingsNavigator> by viewModel()
    /**
     * Typed as any item, so the settings, language and switch rows share one list.
     */
    private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    /** Screen rows and the language row share the id consContainer, so one hook serves both. */
    private val onRowClick = object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.consContainer)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                             item: IItem<out RecyclerView.ViewHolder>) {
            // The business account row goes to verification and is checked before the screen map,
            // which has no entry for it.
            if ((item as? ItemSettings)?.name == R.string.settings_business_account) {
                startActivity(Intent(requireContext(), VerifyActivity::class.java))
                return
            }
            if (item is ItemLanguageInSettings) {
                startActivity(Intent(requireContext(), LanguagesActivity::class.java))
                return
            }
            // The language row is not an ItemSettings, so the cast here gives null; it is handled
            // above. Names with no screen here, and items of other types, reach the return and
            // open nothing.
            val screen = when ((item as? ItemSettings)?.name) {
                R.string.settings_appearance -> AppearanceActivity::class.java
                R.string.settings_dial -> DialSettingsActivity::class.java
                R.string.settings_change_password -> ChangePasswordActivity::class.java
                R.string.settings_privacy_and_security -> PrivacyAndSecurityActivity::class.java
                R.string.settings_notifications -> NotificationsActivity::class.java
                R.string.settings_my_tags -> MyTagsActivity::class.java
                R.string.settings_faq -> FaqActivity::class.java
                R.string.settings_suggest -> SuggestActivity::class.java
                R.string.settings_about -> AboutActivity::class.java
                R.string.settings_contact_us -> ContactUsActivity::class.java
                else -> return
            }
            startActivity(Intent(requireContext(), screen))
        }
    }

    /**
     * Bound only to the caller-ID row's switch view, separate from the consContainer rows.
     */
    private val onCallerIdClick = object : ClickEventHook<ItemCallerIdSwitch>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.viewSwitchCallerId)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemCallerIdSwitch>, item: ItemCallerIdSwitch) =
            enableCallerId()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        viewModel.attachNavigator(this)
        binding.rvSettings.run {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, the full rebuild on every resume redraws the rows without
            // animating.
            itemAnimator = null
        }
        fastItemAdapter.addEventHooks(arrayListOf(onRowClick, onCallerIdClick))
        listOf(binding.btnEdit, binding.cardEditProfile, binding.btnLoginRegister, binding.btnLogout,
            binding.btnShare, binding.btnRate).forEach { it.setOnClickListener(this) }
        // versionName as the package manager reports it for this app, read once per view.
        binding.tvAppVersion.text = requireContext().run { packageManager.getPackageInfo(packageName, 0).versionName }
    }

    /** Back from any settings screen the user, the language and the caller-ID state may have changed. */
    override fun onResume() {
        super.onResume()
        showUser()
        showRows()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isFinishing == true) viewModel.onCleared()
    }

    private fun showUser() {
        val user = pref.userData
        // A missing user is treated like a guest: no card and no log out, only log in / register.
        if (user == null || user.isGuest) {
            binding.cardEditProfile.setGone()
            binding.btnLogout.setGone()
            binding.btnLoginRegister.setVisible()
            return
        }
        binding.cardEditProfile.setVisible()
        binding.btnLogout.setVisible()
        binding.btnLoginRegister.setGone()
        binding.tvName.text = user.name
        // Shows the international number, else the email, else nothing.
        binding.tvPhoneNumber.text = user.contact?.international ?: user.email ?: ""
        binding.ivUserImage.setCircleImage(user.imageUrl, R.drawable.ic_user_profile)

        val plan = user.subscriptionTo
        // The plan line needs both the premium flag and a plan. The expiry is blank when pivot or
        // its date is missing.
        if (user.isUserPremium && plan != null) {
            binding.lnUserPlan.setVisible()
            binding.tvPlan.text = plan.getTitleForSettings()
            binding.tvPlanExpires.text = getString(R.string.settings_plan_expires, plan.pivot?.expireDate ?: "")
        } else {
            binding.lnUserPlan.setGone()
        }

        showLink(binding.ivFacebook, user.links, SocialAccount.FACEBOOK)
        showLink(binding.ivInstagram, user.links, SocialAccount.INSTAGRAM)
        showLink(binding.ivLinkedIn, user.links, SocialAccount.LINKEDIN)
        // X and TWITTER both fill the one twitter icon, and the first matching link in the list
        // wins.
        showLink(binding.ivTwitter, user.links, SocialAccount.X, SocialAccount.TWITTER)
        // Must list every slug shown above, in upper case; a slug left off here would also appear
        // as the other account. Example: links [x, github] show the twitter icon plus github's
        // icon in ivSocialAccount. Only the first such other link is shown.
        val shown = listOf("FACEBOOK", "INSTAGRAM", "LINKEDIN", "X", "TWITTER")
        val other = user.links.firstOrNull { it.slug.uppercase() !in shown }
        if (other == null) binding.ivSocialAccount.setGone() else {
            binding.ivSocialAccount.setVisible()
            binding.ivSocialAccount.setImageResource(other.slug.getSocialIconFromSocialName())
            binding.ivSocialAccount.setOnClickListener { openLink(other.link) }
        }
    }

    /** A link's slug is the SocialAccount's name (as EditProfile saves it). */
    private fun showLink(view: View, links: List<SocialMediaLink>, vararg types: SocialAccount) {
        // Slugs match enum names ignoring case, so "Facebook" and "FACEBOOK" both fill the
        // facebook icon.
        val link = links.firstOrNull { link -> types.any { it.name.equals(link.slug, true) } }
        if (link == null) view.setGone() else {
            view.setVisible()
            // The listener is set again on each onResume, replacing the last one with the current
            // link.
            view.setOnClickListener { openLink(link.link) }
        }
    }

    private fun openLink(link: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (link.startsWith("http")) link else "https://$link")))

    private fun showRows() {
        // Clearing first keeps each onResume from adding the rows again below the old ones.
        fastItemAdapter.clear()
        fastItemAdapter.add(ItemSettingsSwitch().setThemeModeChangedListener(this))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_info, R.string.settings_appearance))
        // pref.userData is read per row. A null user counts as a guest here, since null == false
        // is false.
        if (pref.userData?.isGuest == false) {
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_announcement, R.string.settings_notifications))
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_userplaceholderquestion, R.string.settings_my_tags))
        }
        // The business row shows only for a non-guest whose isBusiness is 0.
        if (pref.userData?.run { !isGuest && isBusiness == 0 } == true)
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_business_avatar, R.string.settings_business_account))
        // Change password is offered only to accounts whose loginType is "email".
        if (pref.userData?.loginType == "email")
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_locker_2, R.string.settings_change_password))
        fastItemAdapter.add(ItemLanguageInSettings().withData(pref.getCurrentLanguage(getSystemLanguage())))
        // The switch state is computed on each rebuild, so it reflects permissions the user
        // granted in other screens after returning.
        fastItemAdapter.add(ItemCallerIdSwitch().withData(isCallerIdEnabled()))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_info, R.string.settings_dial))
        fastItemAdapter.add(ItemClipboardSwitch())
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_locker_2, R.string.settings_privacy_and_security))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_question, R.string.settings_faq))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_question, R.string.settings_contact_us))
        if (pref.userData?.isGuest == false)
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_info, R.string.settings_suggest))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_info, R.string.settings_about))
    }

    private fun isCallerIdEnabled(): Boolean {
        val context = requireContext()
        // Below Android Q the overlay permission alone enables caller ID; from Q the app must also
        // hold the default call-screening role. Example: on Q with the overlay granted but no
        // role, the result is false.
        return context.canDrawOverlays() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isAlreadyTheDefaultScreeningApp(context))
    }

    /** Asks for the next missing part: drawing over apps, then the call-screening role. */
    private fun enableCallerId() {
        // Asks for one thing per tap. Without overlay permission it asks for that; with it but
        // still disabled, it asks for the screening role; when already enabled it does nothing.
        // Below Q with the overlay granted, nothing is asked.
        if (!requireContext().canDrawOverlays()) requireActivity().enableDrawOverlay()
        else if (!isCallerIdEnabled()) requestScreeningRole(requireActivity())
    }

    /**
     * Applies the mode stored in pref; AppCompat may recreate started activities to apply it.
     */
    override fun onThemeModeChanged() = AppCompatDelegate.setDefaultNightMode(pref.styleMode)

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnEdit.id, binding.cardEditProfile.id ->
                startActivity(Intent(requireContext(), EditProfileActivity::class.java))
            binding.btnLoginRegister.id -> startActivity(Intent(requireContext(), LoginActivity::class.java))
            // The logout result arrives at showLoginScreen or as an error alert; showLoading does
            // nothing on this screen.
            binding.btnLogout.id -> viewModel.logout()
            // The share text carries this app's store page, built from its own package name. Rate
            // opens the same page in the store app through the market scheme.
            binding.btnShare.id -> requireContext().shareProfileLink(getString(R.string.settings_share_text,
                "https://play.google.com/store/apps/details?id=${requireContext().packageName}"))
            binding.btnRate.id -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
        }
    }

    override fun showLoginScreen() {
        setShortCuts(requireContext(), false)
        startActivity(Intent(requireContext(), SocialLoginActivity::class.java).addClearFlags())
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to the signed-in screens.
        requireActivity().finishAffinity()
    }

    override fun showLoading() {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {
        (requireActivity() as AppCompatActivity).showErrorAlert(message)
    }

    override fun showError(message: Int) = showError(getString(message))
}
