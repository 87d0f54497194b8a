/*
 * During bindView, the activity builds the tabs and registers EndCallReceiver. It posts
 * HomeActivityRunnable action 3, and action 1 only on a fresh start. It then starts the offer
 * banner and fetches remote config. Selecting a tab replaces the container's fragment with a new
 * instance from tabs. offerEndsAt gives the offer's end time, which the banner, the
 * OfferBannerTimer ticks, the launch prompt and OfferActivity all read. After a successful config
 * fetch, the values are stored through SplashActivity, and one second later the banner and quick
 * tagging run again. onDestroy resets the flag, cancels the timer and unregisters the receiver.
 */
package com.hello.callerid.ui.home

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.downTimerData
import com.hello.callerid.application.extinsions.isPermissionsGranted
import com.hello.callerid.application.extinsions.milliseconds
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.ActivityHomeBinding
import com.hello.callerid.ui.home.fragments.blocked.BlockedFragment
import com.hello.callerid.ui.home.fragments.dialer.DialerFragment
import com.hello.callerid.ui.home.fragments.history.HistoryFragment
import com.hello.callerid.ui.home.fragments.premium.PremiumFragment
import com.hello.callerid.ui.home.fragments.search.SearchHomeFragment
import com.hello.callerid.ui.home.fragments.settings.SettingsFragment
import com.hello.callerid.ui.offer.OfferActivity
import com.hello.callerid.ui.splash.SplashActivity
import com.hello.callerid.ui.tagging.QuickTaggingDialog

/**
 * The screen every sign-in ends on: the tabs (search, history, call log, blocked, premium,
 * settings), the launch offer (banner with its countdown, and a prompt on launch) and its own
 * remote config fetch. Its receiver hears DialerFragment.END_CALL_ACTION and shows the call log.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    /** Tab titles and their fragments, in tab order. */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        R.string.title_tab_search to { SearchHomeFragment() },
        R.string.title_tab_history to { HistoryFragment() },
        R.string.title_tab_call_log to { DialerFragment() },
        R.string.title_tab_blocked to { BlockedFragment() },
        R.string.title_premium to { PremiumFragment() },
        R.string.title_tab_settings to { SettingsFragment() },
    )

    /**
     * Holds this activity. It is registered in bindView and unregistered in onDestroy.
     */
    private val onActionReceiver = EndCallReceiver(this)
    /**
     * The running countdown, or null when no offer runs. runOfferBanner replaces it on each call.
     */
    private var offerBanner: OfferBannerTimer? = null

    override fun bindView(savedInstanceState: Bundle?) {
        // Static flag that stays true from bindView until onDestroy.
        isActive = true
        // Tabs are added unselected (false), so no fragment is shown until a later selection.
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first), false) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // The call log is read again when selected again (an ended call selects it); other tabs keep their state.
            override fun onTabReselected(tab: TabLayout.Tab) { if (tab.position == TAB_CALL_LOG) showTab(tab.position) }
        })
        binding.lnOffer.setOnClickListener { startOffer() }
        LocalBroadcastManager.getInstance(this).registerReceiver(onActionReceiver, IntentFilter(DialerFragment.END_CALL_ACTION))
        binding.root.post(HomeActivityRunnable(this, 3))
        // Runs only on a fresh start, so the action is not repeated when the activity is
        // recreated.
        if (savedInstanceState == null) binding.root.post(HomeActivityRunnable(this, 1))
        runOfferBanner()
        fetchRemoteConfig()
    }

    /** Shows the fragment of tab [position] in the container. */
    private fun showTab(position: Int) {
        // A new fragment is created on every selection, so the earlier instance's state is lost.
        // commitAllowingStateLoss lets the change go through even after the state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, tabs[position].second()).commitAllowingStateLoss()
    }

    /**
     * position must be a valid tab index from 0 to 5, or the !! throws.
     */
    fun selectTab(position: Int) = binding.tabLayout.getTabAt(position)!!.select()

    private fun fetchRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Default settings: at most one fetch per 3600 seconds, with local defaults from
        // remote_config_defaults.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        )
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // This fetch passes its own interval of 720 seconds. Failures are only logged.
        firebaseRemoteConfig.fetch(720)
            .addOnCompleteListener(HomeConfigCompleteListener(firebaseRemoteConfig, this, 0) as OnCompleteListener<Void>)
            .addOnFailureListener { Log.d("RemoteConfig", "FirebaseRemoteConfig-addOnFailureListener: ${it.message}") }
    }

    /**
     * When the launch offer ends: `pref.launchPremium` (days as milliseconds, -1 for none) after
     * the user signed up; 0 for a premium user, a guest or no offer.
     */
    fun offerEndsAt(): Long {
        // Without stored user data there is no offer.
        val user = pref.userData ?: return 0
        if (pref.launchPremium == -1L || user.isUserPremium || user.isGuest) return 0
        // A null createdAt is read as an empty string. For example, with launchPremium 86400000,
        // the offer ends one day after the sign-up time.
        return user.createdAt.orEmpty().milliseconds() + pref.launchPremium
    }

    /**
     * OfferActivity receives the same end time the banner counts down to.
     */
    private fun startOffer() =
        startActivity(Intent(this, OfferActivity::class.java).putExtras(OfferActivity.newIntent(offerEndsAt())))

    /** The offer banner counts down while the offer runs, and is hidden otherwise. */
    private fun runOfferBanner() {
        // The old timer is cancelled first, so two countdowns never update the banner at once.
        offerBanner?.cancel()
        offerBanner = null
        val left = offerEndsAt() - System.currentTimeMillis()
        // This covers both the 0 returned when there is no offer and an offer already over.
        if (left <= 0) {
            binding.lnOffer.setGone()
            return
        }
        binding.lnOffer.setVisible()
        // Counts down the remaining milliseconds in one-second ticks.
        offerBanner = OfferBannerTimer(this, left).also { it.start() }
    }

    /** The quick-tagging sheet, once, while uploads are wanted and contacts changed since the last one. */
    private fun showQuickTagging() {
        // Quick tagging is skipped when uploads are off, the sheet is already added under its tag,
        // contacts permission is missing, or no contact changed since lastModificationDate. The
        // tag check means repeated calls add at most one sheet.
        if (!pref.uploadStatistics || supportFragmentManager.findFragmentByTag(QuickTaggingDialog.TAG) != null ||
            !isPermissionsGranted(this, arrayOf(Manifest.permission.READ_CONTACTS)) ||
            QuickTaggingDialog.changedContacts(this, pref.lastModificationDate).isEmpty()) return
        supportFragmentManager.beginTransaction().add(QuickTaggingDialog.newInstance(), QuickTaggingDialog.TAG).commitAllowingStateLoss()
    }

    /** Shows the time left of the offer in the banner. */
    fun showOfferTimeLeft() {
        // Clamped at 0, so a late tick shows zeros instead of a negative time. downTimerData
        // splits the milliseconds into days, hours, minutes and seconds.
        val timer = (offerEndsAt() - System.currentTimeMillis()).coerceAtLeast(0).downTimerData()
        binding.tvOfferCountdown.text =
            getString(R.string.text_offer_ends_in, timer.days, timer.hours, timer.minutes, timer.seconds)
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        offerBanner?.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onActionReceiver)
    }

    companion object {
        /**
         * Written only by bindView and onDestroy.
         */
        var isActive = false

        /** Read as a function by some callers and as the property by others. */
        @JvmName("isActiveNow")
        fun isActive() = isActive

        /**
         * Completion of home's remote config fetch (HomeConfigCompleteListener index 0): stores
         * the values as the splash does, then the offer banner and quick tagging follow the new values.
         */
        @JvmStatic
        fun onRemoteConfigTaskComplete(firebaseRemoteConfig: FirebaseRemoteConfig, activity: HomeActivity, task: Task<*>) {
            SplashActivity.onRemoteConfigTaskComplete(firebaseRemoteConfig, activity, task)
            // Posted on the main looper, so the follow-up touches views on the UI thread. It runs
            // only after a successful fetch.
            if (task.isSuccessful) Handler(Looper.getMainLooper()).postDelayed(HomeActivityRunnable(activity, 2), 1000)
        }

        /** The launch prompt: while the launch offer runs, the offer screen opens over home. */
        @JvmStatic
        fun showOfferOnLaunch(activity: HomeActivity) {
            // The offer screen opens only while the end time is still in the future.
            if (activity.offerEndsAt() > System.currentTimeMillis()) activity.startOffer()
        }

        /** Remote config values stored: the banner follows them, and quick tagging opens when they ask for statistics. */
        @JvmStatic
        fun followRemoteConfig(activity: HomeActivity) {
            // The call comes one second after the fetch, by which time the activity may be
            // destroyed.
            if (activity.isDestroyed) return
            activity.runOfferBanner()
            activity.showQuickTagging()
        }

        /** The offer ended: the banner goes. */
        @JvmStatic
        fun hideOfferBanner(activity: HomeActivity) = activity.binding.lnOffer.setGone()

        /** The first tab: the call log in dialer mode, else search. */
        @JvmStatic
        fun selectFirstTab(activity: HomeActivity) =
            activity.selectTab(if (activity.pref.isOpenAppInDialerMode) TAB_CALL_LOG else 0)

        /**
         * Must match the call log's index in tabs, which is the third entry.
         */
        const val TAB_CALL_LOG = 2
    }
}
