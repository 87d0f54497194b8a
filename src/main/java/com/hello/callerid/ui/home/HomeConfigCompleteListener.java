/*
 * Handles the completion of a Remote Config task for either the home screen or the splash screen.
 * Index 0 sends the config, the activity and the task to HomeActivity, and any other index sends
 * them to SplashActivity.
 */
package com.hello.callerid.ui.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hello.callerid.application.base.ui.BaseActivity;
import com.hello.callerid.ui.splash.SplashActivity;

public final class HomeConfigCompleteListener implements OnCompleteListener {
    public final int index;
    public final FirebaseRemoteConfig config;
    /**
     * Stored as BaseActivity and cast only in onComplete, so its runtime type must match the
     * index. A mismatch throws ClassCastException when the task completes, not at construction.
     */
    public final BaseActivity activity;

    public HomeConfigCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig, BaseActivity baseActivity, int index) {
        this.index = index;
        this.config = firebaseRemoteConfig;
        this.activity = baseActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (index) {
            case 0:
                HomeActivity.onRemoteConfigTaskComplete(config, (HomeActivity) activity, task);
                return;
            default:
                SplashActivity.onRemoteConfigTaskComplete(config, (SplashActivity) activity, task);
                return;
        }
    }
}
