/*
 * A settings list of privacy rows that opens the policy and terms screens or asks to delete the
 * account. SettingsViewModel is attached with this activity as its navigator. Confirming in
 * DeleteMyAccountDialog calls deleteMyAccount, showLoading covers the request, and showLoginScreen
 * or showError ends it. Rows are ItemSettings whose string id both labels them and picks their
 * action.
 */
package com.hello.callerid.ui.privacyAndSecurity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.addClearFlags
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.databinding.ActivityPrivacyAndSecurityBinding
import com.hello.callerid.ui.home.fragments.settings.SettingsNavigator
import com.hello.callerid.ui.home.fragments.settings.SettingsViewModel
import com.hello.callerid.ui.home.fragments.settings.items.ItemSettings
import com.hello.callerid.ui.privacyAndSecurity.dialogs.DeleteMyAccountDialog
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Privacy policy, terms, and deleting the account (confirmed in DeleteMyAccountDialog), after
 * which the app is back at sign-in.
 */
class PrivacyAndSecurityActivity : BaseActivity<ActivityPrivacyAndSecurityBinding>(ActivityPrivacyAndSecurityBinding::inflate),
    SettingsNavigator, DeleteMyAccountDialog.DeleteMyAccount {

    /**
     * Shared with the settings tab and typed to SettingsNavigator, which this activity implements.
     */
    private val viewModel: SettingsViewModel<SettingsNavigator> by viewModel()
    private val fastItemAdapter = FastItemAdapter<ItemSettings>()

    /**
     * Only taps on a row's consContainer view fire this hook. Rows are told apart by their name
     * string id.
     */
    private val onRowClick = object : ClickEventHook<ItemSettings>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            viewHolder.itemView.findViewById(R.id.consContainer)

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemSettings>, item: ItemSettings) {
            when (item.name) {
                R.string.settings_privacy_policy -> startActivity(Intent(this@PrivacyAndSecurityActivity, PrivacyPolicyActivity::class.java))
                R.string.settings_terms -> startActivity(Intent(this@PrivacyAndSecurityActivity, TermsAndConditionsActivity::class.java))
                // This activity is the dialog's listener, so the confirmation comes back through
                // onDeleteMyAccountClick.
                R.string.settings_delete_account -> DeleteMyAccountDialog.newInstance()
                    .setDeleteMyAccountListener(this@PrivacyAndSecurityActivity)
                    .show(supportFragmentManager, DeleteMyAccountDialog.TAG)
            }
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Attached first so the navigator is set before any row can start a request.
        viewModel.attachNavigator(this)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.rvPrivacyAndSecurity.adapter = fastItemAdapter
        binding.rvPrivacyAndSecurity.layoutManager = LinearLayoutManager(this)
        fastItemAdapter.addEventHook(onRowClick)
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_locker_2, R.string.settings_privacy_policy))
        fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_info, R.string.settings_terms))
        // Guests get no delete row. A missing userData gets none either, since null is not false.
        if (pref.userData?.isGuest == false)
            fastItemAdapter.add(ItemSettings().withData(R.drawable.ic_warning, R.string.settings_delete_account))
    }

    override fun onDeleteMyAccountClick() = viewModel.deleteMyAccount()

    /**
     * Reached after deletion. The progress is hidden and the app's shortcuts are switched off.
     * Sign-in then starts with addClearFlags while finishAffinity closes the activities of this
     * task below it, so back cannot return here.
     */
    override fun showLoginScreen() {
        hideProgress()
        setShortCuts(this, false)
        startActivity(Intent(this, SocialLoginActivity::class.java).addClearFlags())
        finishAffinity()
    }

    override fun showLoading() = showProgress(R.string.text_please_wait)

    /**
     * The progress is hidden first so the alert is not left behind it.
     */
    override fun showError(message: String) {
        hideProgress()
        showErrorAlert(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is only being recreated, so the view model's work
        // is cleared only when the screen really goes.
        if (isFinishing) viewModel.onCleared()
    }
}
