/*
 * A thin delegate over PrefsManager for the session values: user, token, profile flag and
 * verification-method token. Each call goes straight to pref, so pref's defaults and trimming hold
 * here too and nothing is cached.
 */
package com.hello.callerid.data;

import com.hello.callerid.data.local.prefs.PrefsManager;
import com.hello.callerid.data.remote.models.response.User;

/**
 * What the view models store after a login. It writes through the app's PrefsManager, so the
 * screens read the same values back from pref.
 */
public class DataManager {
    private final PrefsManager pref;

    public DataManager(PrefsManager pref) {
        this.pref = pref;
    }

    public User getUserData() {
        // Null when no user has been stored.
        return pref.getUserData();
    }

    public void setUserData(User user) {
        pref.setUserData(user);
    }

    public String getUserToken() {
        return pref.getUserToken();
    }

    public void setUserToken(String userToken) {
        pref.setUserToken(userToken);
    }

    public void setCompleteProfile(boolean completeProfile) {
        pref.setCompleteProfile(completeProfile);
    }

    public String getVerificationMethodToken() {
        // Trimmed by pref, so a cleared " " token comes back empty.
        return pref.getVerificationMethodToken();
    }

    public void setVerificationMethodToken(String token) {
        pref.setVerificationMethodToken(token);
    }
}
