// Stand-in for the Facebook SDK (sign-in is not rebuilt): signs in the account given by the settings
// signin.facebook.token (and .id, .email, .name); without a token the sign-in is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        String token = System.getProperty("signin.facebook.token");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                target.onCancel();
            } else {
                target.onSuccess(new LoginResult(new AccessToken(token, System.getProperty("signin.facebook.id", token))));
            }
        });
    }
}
