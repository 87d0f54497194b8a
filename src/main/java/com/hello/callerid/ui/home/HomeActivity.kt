package com.hello.callerid.ui.home

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.databinding.ActivityHomeBinding
import com.hello.callerid.ui.splash.SplashActivity

/**
 * The screen the start-up flow lands on. Its tabs (search, history, dialer, blocked, premium,
 * settings) come with the home screen's own issue.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    override fun bindView(savedInstanceState: Bundle?) {
        // Static flag that stays true from bindView until onDestroy.
        isActive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    companion object {
        var isActive = false

        /** Completion of home's remote config fetch (HomeConfigCompleteListener index 0): stores the values as the splash does. */
        @JvmStatic
        fun onRemoteConfigTaskComplete(firebaseRemoteConfig: FirebaseRemoteConfig, activity: HomeActivity, task: Task<*>) =
            SplashActivity.onRemoteConfigTaskComplete(firebaseRemoteConfig, activity, task)
    }
}
