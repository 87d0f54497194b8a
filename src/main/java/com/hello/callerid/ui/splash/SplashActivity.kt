/*
 * Splash screen that decides where the app goes next and starts some startup work in the
 * background. While it opens it fetches the public IP, fetches remote config and, two seconds
 * later, either shows a first-run language picker or moves to the right screen based on the stored
 * profile, login and permission state. The delayed runnable and its handler are kept in fields so
 * that onDestroy can cancel the move if the screen is gone first. The top-level changeLanguage
 * extension applies a chosen language and restarts the flow, and the companion object stores the
 * remote values once a fetch succeeds.
 */
package com.hello.callerid.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.alert.alert.AlertDialog
import com.hello.callerid.application.extinsions.canDrawOverlays
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getLanguages
import com.hello.callerid.application.extinsions.readJSON
import com.hello.callerid.application.extinsions.requiredPermissionsGranted
import com.hello.callerid.application.extinsions.setShortCuts
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.PreferredLanguages
import com.hello.callerid.databinding.ActivitySplashBinding
import com.hello.callerid.ui.acceptPolicy.AcceptPolicyActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.home.HomeConfigCompleteListener
import com.hello.callerid.ui.languages.LanguagesActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyActivity
import com.hello.callerid.ui.signup.SignUpActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsActivity
import java.util.Locale

/**
 * This [SplashActivity] view used to handel splash logic.
 */

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate),
    View.OnClickListener, AlertDialog.AlertDialogListener {
    //region vars
    private var dialogRooted: AlertDialog? = null
    /**
     * Handler on the main looper that runs the delayed navigation; kept so onDestroy can remove
     * the pending callback.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Language codes behind the two quick-pick buttons; they stay "en" and "ar" unless
     * updateDefaultLanguages finds a match for the device country.
     */
    private var firstLanguage: String = "en"
    private var secondLanguage: String = "ar"

    //endregion

    //region lifeCycle
    override fun bindView(savedInstanceState: Bundle?) {
        // Shared flag in the companion object, set for the lifetime of this screen and cleared in
        // onDestroy.
        isActive = true
        // The IP lookup, the config fetch and the timer all start here and do not wait on each
        // other, so navigation after two seconds can happen before either request finishes.
        getPublicIP()
        fetchRemoteConfig()
        initWaitingSplashHandler()
        setListeners()
    }

    override fun onClick(v: View?) {
        // Every view registered in setListeners routes here; an id with no branch does nothing.
        when (v?.id) {
            binding.btnFirstLanguage.id -> changeLanguage(firstLanguage)
            binding.btnSecondLanguage.id -> changeLanguage(secondLanguage)
            binding.btnShowMoreLanguage.id -> {
                startActivity(Intent(this, LanguagesActivity::class.java))
            }

            binding.tvPrivacy.id -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))

            binding.tvTerms.id -> startActivity(
                Intent(
                    this,
                    TermsAndConditionsActivity::class.java
                )
            )
        }
    }

    //endregion

    //region overridden methods

    override fun onAlertSubmitClick() {
        dialogRooted?.dismiss()
        // Sends the user to the launcher home screen in a new task and then closes the splash.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    //endregion

    //endregion

    //region handel splash
    /**
     * Initiate and prepare the flow logic screen into [SplashActivity] screen.
     */
    private fun initWaitingSplashHandler() {
        // The shortcut set depends on whether a user token is stored.
        setShortCuts(this, pref.getUserToken().isNotEmpty())
        // bindView runs on the main thread, so myLooper is not null here.
        handler = Handler(Looper.myLooper()!!)
        runnable = Runnable {
            // Handles the splash waiting behaviour and checks the user's status to pick the next screen
            if (pref.isFirstTimeOpenApp()) {
                updateDefaultLanguages()
                binding.lnLanguage.setVisible()
            } else {
                // Branches are checked in order, so a user with no token only reaches the
                // permission check once the profile check has failed.
                val intent: Intent = when {
                    pref.isCompleteProfile() -> Intent(
                        this,
                        SignUpActivity::class.java
                    )

                    pref.getUserToken().isEmpty() -> Intent(
                        this,
                        SocialLoginActivity::class.java
                    )

                    !requiredPermissionsGranted() || !canDrawOverlays() ->
                        if (System.currentTimeMillis() - pref.getLastTimeAskForThePermissions() <= DateUtils.WEEK_IN_MILLIS) {
                            // Permissions were asked for within the last seven days, so the user may enter anyway.
                            Intent(this, HomeActivity::class.java)
                        } else {
                            Intent(this, PermissionsActivity::class.java)
                        }

                    else -> Intent(this, HomeActivity::class.java)
                }

                startActivity(intent)
                // The splash is finished so that Back from the next screen does not come back
                // here.
                finish()
            }
        }
        // Two-second splash delay before the runnable above decides.
        handler!!.postDelayed(runnable!!, 2000L)
    }

    private fun setDefaultPreferredLanguages(): PreferredLanguages {
        // Parses the bundled raw JSON of per-country preferred languages; it throws or returns
        // null if the file cannot be read or parsed.
        return Gson().fromJson(
            readJSON(context = this, rawFile = R.raw.preferred_supported),
            PreferredLanguages::class.java
        )
    }

    private fun updateDefaultLanguages() {
        // Picks the entry whose ISO code matches the device country, ignoring case; with no match
        // nothing changes and the buttons keep their existing text.
        val preferredLanguagesItem = setDefaultPreferredLanguages().find {
            it.countryIso2.equals(defaultDeviceCountryCode(this), ignoreCase = true)
        }
        preferredLanguagesItem?.let {
            // The current app language fills the first button, and the second button gets the
            // other preferred language of the country. Example: with preferred languages [ar, en]
            // and current "ar", the second is "en"; with current "fr", the second is "ar". Each
            // entry needs at least two preferred languages.
            firstLanguage = getCurrentLang()
            secondLanguage =
                if (firstLanguage.equals(preferredLanguagesItem.preferredLanguages[0].langIso, ignoreCase = true)) preferredLanguagesItem.preferredLanguages[1].langIso
                else preferredLanguagesItem.preferredLanguages[0].langIso
            // Button labels are the native names from the bundled language list; a code not found
            // in that list leaves the label null.
            readJSON(context = this, rawFile = R.raw.languages)?.let { json ->
                val languagesList = getLanguages(json).languageEntities
                binding.btnFirstLanguage.text =
                    languagesList.find { languageEntity -> firstLanguage.equals(languageEntity.langIso, ignoreCase = true) }?.nativeName
                binding.btnSecondLanguage.text =
                    languagesList.find { languageEntity -> secondLanguage.equals(languageEntity.langIso, ignoreCase = true) }?.nativeName
            }
        }
    }
    //endregion

    //region set up
    private fun setListeners() {
        binding.btnFirstLanguage.setOnClickListener(this)
        binding.btnSecondLanguage.setOnClickListener(this)
        binding.btnShowMoreLanguage.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
    }

    //endregion

    //region remote config
    private fun fetchRemoteConfig() {
        //fetching the values
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val builder = FirebaseRemoteConfigSettings.Builder()
        builder.setMinimumFetchIntervalInSeconds(3600)
        firebaseRemoteConfig.setConfigSettingsAsync(builder.build())
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // An explicit expiration of 720 seconds is passed here, so this fetch uses that value and
        // not the 3600-second minimum set above.
        firebaseRemoteConfig.fetch(/* expirationDurationInSeconds = */ 720)
            .addOnCompleteListener(HomeConfigCompleteListener(firebaseRemoteConfig, this, 1) as OnCompleteListener<Void>)
            .addOnFailureListener {
                Log.d(
                    "RemoteConfig",
                    "FirebaseRemoteConfig-addOnFailureListener: ${it.message}"
                )
            }
    }
    //endregion

    //region utils

    private fun getPublicIP() {
        AndroidNetworking.get("http://whatismyip.akamai.com/")
            .setTag(this)
            .setPriority(Priority.HIGH)
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String?) {
                    Log.d("MyIP", response.toString())
                    // A null response is not stored; errors are only logged, and the stored IP
                    // keeps its previous value.
                    response?.let { pref.setPublicIP(it) }
                }

                override fun onError(anError: ANError?) {
                    Log.d("MyIP", "Error: $anError")
                }
            })
    }

    //endregion

    //region Lifecycle
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        // Removes the pending navigation so that it cannot start a screen after this activity is
        // destroyed.
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    //endregion

    //region Static methods

    companion object {
        /**
         * True between bindView and onDestroy of a SplashActivity.
         */
        var isActive = false

        /**
         * Completion of the remote config fetch (HomeConfigCompleteListener index 1): on success the
         * values are activated and stored one second later.
         */
        @JvmStatic
        fun onRemoteConfigTaskComplete(firebaseRemoteConfig: FirebaseRemoteConfig, activity: BaseActivity<*>, task: Task<*>) {
            if (task.isSuccessful) {
                // activate is not awaited; the one-second delay below gives it time before the
                // values are read.
                firebaseRemoteConfig.activate()
                val runnable = Runnable {
                    Log.d(
                        "RemoteConfig",
                        "active_domain: ${FirebaseRemoteConfig.getInstance().getString("active_domain")}"
                    )
                    activity.pref.setBaseApiUrl(
                        FirebaseRemoteConfig.getInstance().getString("active_domain")
                    )
                    activity.pref.setUploadStatistics(
                        FirebaseRemoteConfig.getInstance().getBoolean("app_upload_statistics")
                    )
                    // -1 is kept as it is. Any other value is read as days and turned into
                    // milliseconds: 3 becomes 3 × 86,400,000 = 259,200,000. The Int factor fits in
                    // Int, and multiplying by the Long gives a Long.
                    val value = FirebaseRemoteConfig.getInstance().getLong("launch_premium")
                    activity.pref.setLaunchPremium(
                        if (value != -1L) FirebaseRemoteConfig.getInstance().getLong("launch_premium") * (1000 * 60 * 60 * 24) else -1L
                    )
                }
                // The runnable is posted on the looper of the thread that calls this method.
                Handler(Looper.myLooper()!!).postDelayed(runnable, 1000)
            }
        }
    }
//endregion
}

/**
 * Stores the chosen language, applies it and starts the policy screen with a fresh task; once the
 * first run is over (the settings tab's language row) the app starts again from the splash, whose
 * delay lets the old home screen end before a new one sets HomeActivity.isActive. The splash
 * language buttons and LanguagesActivity call it.
 */
fun BaseActivity<*>.changeLanguage(language: String) {
    pref.setCurrentLanguage(language)
    // From Android 13 on, the per-app locale goes through the system LocaleManager; older versions
    // use the localization library.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getLocaleManager()?.applicationLocales =
            LocaleList(Locale.forLanguageTag(language))
    } else {
        LanguageSetting.setLanguage(this, Locale(language))
    }
    startActivity(Intent(this, if (pref.isFirstTimeOpenApp()) AcceptPolicyActivity::class.java else SplashActivity::class.java))
    // Finishes this activity and all activities below it in the same task, so no screen in the old
    // language stays on the back stack.
    finishAffinity()
}
