/*
 * Wraps the private preferences file "callerid_prefs" with one typed getter and setter per
 * setting, each on its own key. Defaults sit in the getters, so a missing key reads as "", 0,
 * false, true, -1 or the caller's default, as each getter says. The user is kept as Gson JSON
 * text. Setters write with apply(), so the new value is readable at once and the disk write
 * happens later in the background.
 */
package com.hello.callerid.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.hello.callerid.data.remote.models.response.User;

/**
 * The app's settings in one SharedPreferences file. Java, so that callers may use both the
 * getter/setter and the property spelling of each member.
 */
public class PrefsManager {
    /**
     * These are the storage keys: changing one's text leaves the old value behind, and its getter
     * then reads the default.
     */
    private static final String BASE_API_URL = "base_api_url";
    private static final String CURRENT_COUNTRY = "current_country";
    private static final String FIRST_TIME_OPEN_APP = "first_time_open_app";
    private static final String CURRENT_LANGUAGE = "current_language";
    private static final String LAST_TIME_ASK_FOR_THE_PERMISSIONS = "last_time_ask_for_the_permissions";
    private static final String PERMISSIONS_HAS_REQUESTED = "permissions_has_requested";
    private static final String USER_DATA = "user_data";
    private static final String USER_TOKEN = "user_token";
    private static final String COMPLETE_PROFILE = "complete_profile";
    private static final String VERIFICATION_METHOD_TOKEN = "verification_method_token";
    private static final String AUTO_BLOCK_SPAM = "auto_block_spam";
    private static final String OPEN_APP_IN_DIALER_MODE = "open_app_in_dialer_mode";
    private static final String STYLE_MODE = "style_mode";
    private static final String LAST_COPIED_TEXT = "last_copied_text";
    private static final String LAST_MODIFICATION_DATE = "last_modification_date";
    private static final String LAST_TIME_UPLOADED = "last_time_uploaded";
    private static final String LAUNCH_PREMIUM = "launch_premium";
    private static final String PUBLIC_IP = "public_ip";
    private static final String UPLOAD_STATISTICS = "upload_statistics";
    private static final String CLIPBOARD_ENABLED = "clipboard_enabled";

    private final SharedPreferences prefs;

    public PrefsManager(Context context) {
        // The platform keeps one instance per file name in a process, so every PrefsManager sees
        // the same values.
        prefs = context.getSharedPreferences("callerid_prefs", Context.MODE_PRIVATE);
    }

    /** The site root, ending with "/"; the API and the flag images live under it. */
    public String getBaseApiUrl() {
        // Empty until setBaseApiUrl first stores a value.
        return prefs.getString(BASE_API_URL, "");
    }

    public void setBaseApiUrl(String baseApiUrl) {
        // Remote config gives "" for a missing key, which must not wipe the stored address.
        if (baseApiUrl == null || baseApiUrl.trim().isEmpty()) return;
        // The value is stored as given, not trimmed; only blank values are refused.
        prefs.edit().putString(BASE_API_URL, baseApiUrl).apply();
    }

    public String getCurrentCountry() {
        return prefs.getString(CURRENT_COUNTRY, "");
    }

    public void setCurrentCountry(String currentCountry) {
        prefs.edit().putString(CURRENT_COUNTRY, currentCountry).apply();
    }

    public boolean isFirstTimeOpenApp() {
        // Reads true until something stores false.
        return prefs.getBoolean(FIRST_TIME_OPEN_APP, true);
    }

    public boolean getFirstTimeOpenApp() {
        // Gives the same value as isFirstTimeOpenApp.
        return isFirstTimeOpenApp();
    }

    public void setFirstTimeOpenApp(boolean firstTimeOpenApp) {
        prefs.edit().putBoolean(FIRST_TIME_OPEN_APP, firstTimeOpenApp).apply();
    }

    public String getCurrentLanguage(String defaultLanguage) {
        // The caller supplies the default, which is used until a language is stored.
        return prefs.getString(CURRENT_LANGUAGE, defaultLanguage);
    }

    public void setCurrentLanguage(String currentLanguage) {
        prefs.edit().putString(CURRENT_LANGUAGE, currentLanguage).apply();
    }

    public long getLastTimeAskForThePermissions() {
        // Reads 0 until the first ask is stored.
        return prefs.getLong(LAST_TIME_ASK_FOR_THE_PERMISSIONS, 0L);
    }

    public void setLastTimeAskForThePermissions(long time) {
        prefs.edit().putLong(LAST_TIME_ASK_FOR_THE_PERMISSIONS, time).apply();
    }

    /** Written as permissionsHasRequested and read as isPermissionHasRequested: one value. */
    public boolean isPermissionHasRequested() {
        return prefs.getBoolean(PERMISSIONS_HAS_REQUESTED, false);
    }

    public boolean getPermissionsHasRequested() {
        // Gives the same value as isPermissionHasRequested.
        return isPermissionHasRequested();
    }

    public void setPermissionsHasRequested(boolean requested) {
        prefs.edit().putBoolean(PERMISSIONS_HAS_REQUESTED, requested).apply();
    }

    public User getUserData() {
        // Null until a user is stored, since Gson returns null for a null string.
        // setUserData(null) writes "null", which also reads back as null.
        return new Gson().fromJson(prefs.getString(USER_DATA, null), User.class);
    }

    public void setUserData(User user) {
        prefs.edit().putString(USER_DATA, new Gson().toJson(user)).apply();
    }

    public String getUserToken() {
        // Empty while no token is stored.
        return prefs.getString(USER_TOKEN, "");
    }

    public void setUserToken(String userToken) {
        prefs.edit().putString(USER_TOKEN, userToken).apply();
    }

    /** True while the user still has to complete the profile. */
    public boolean isCompleteProfile() {
        return prefs.getBoolean(COMPLETE_PROFILE, false);
    }

    public void setCompleteProfile(boolean completeProfile) {
        prefs.edit().putBoolean(COMPLETE_PROFILE, completeProfile).apply();
    }

    /** " " is written as the cleared value; trimmed here so that it reads as empty. */
    public String getVerificationMethodToken() {
        // Also strips the spaces around a real token.
        return prefs.getString(VERIFICATION_METHOD_TOKEN, "").trim();
    }

    public void setVerificationMethodToken(String token) {
        prefs.edit().putString(VERIFICATION_METHOD_TOKEN, token).apply();
    }

    public boolean isAutoBlockSpam() {
        // Off until the user turns it on.
        return prefs.getBoolean(AUTO_BLOCK_SPAM, false);
    }

    public void setAutoBlockSpam(boolean autoBlockSpam) {
        prefs.edit().putBoolean(AUTO_BLOCK_SPAM, autoBlockSpam).apply();
    }

    public boolean isOpenAppInDialerMode() {
        return prefs.getBoolean(OPEN_APP_IN_DIALER_MODE, false);
    }

    public void setOpenAppInDialerMode(boolean openAppInDialerMode) {
        prefs.edit().putBoolean(OPEN_APP_IN_DIALER_MODE, openAppInDialerMode).apply();
    }

    /** One of AppCompatDelegate.MODE_NIGHT_*. */
    public int getStyleMode() {
        // Follows the system until a mode is chosen.
        return prefs.getInt(STYLE_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public void setStyleMode(int styleMode) {
        // Any int is stored as given; nothing checks that it is one of the modes.
        prefs.edit().putInt(STYLE_MODE, styleMode).apply();
    }

    public String getLastCopiedText() {
        return prefs.getString(LAST_COPIED_TEXT, "");
    }

    public void setLastCopiedText(String text) {
        prefs.edit().putString(LAST_COPIED_TEXT, text).apply();
    }

    public long getLastModificationDate() {
        // Reads 0 until StatisticService records a successful upload.
        return prefs.getLong(LAST_MODIFICATION_DATE, 0L);
    }

    public long getLastTimeUploaded() {
        // Reads 0 until set.
        return prefs.getLong(LAST_TIME_UPLOADED, 0L);
    }

    public void setLastTimeUploaded(long time) {
        prefs.edit().putLong(LAST_TIME_UPLOADED, time).apply();
    }

    /** Days of the launch offer in milliseconds, or -1. */
    public long getLaunchPremium() {
        return prefs.getLong(LAUNCH_PREMIUM, -1L);
    }

    public void setLaunchPremium(long launchPremium) {
        prefs.edit().putLong(LAUNCH_PREMIUM, launchPremium).apply();
    }

    public void setPublicIP(String publicIP) {
        prefs.edit().putString(PUBLIC_IP, publicIP).apply();
    }

    public void setUploadStatistics(boolean uploadStatistics) {
        prefs.edit().putBoolean(UPLOAD_STATISTICS, uploadStatistics).apply();
    }

    /** The settings' clipboard switch: copied numbers are looked up. */
    public boolean isClipboardEnabled() {
        // On by default, unlike the other switches here.
        return prefs.getBoolean(CLIPBOARD_ENABLED, true);
    }

    public void setClipboardEnabled(boolean enabled) {
        prefs.edit().putBoolean(CLIPBOARD_ENABLED, enabled).apply();
    }

    // Look-ups: the statistics upload and the recent search keywords.
    public boolean getUploadStatistics() {
        // Reads false until set, and StatisticService uploads nothing while it is false.
        return prefs.getBoolean(UPLOAD_STATISTICS, false);
    }

    public void setLastModificationDate(long date) {
        prefs.edit().putLong(LAST_MODIFICATION_DATE, date).apply();
    }

    /** Newest first, one a line. */
    public String getSearchKeywords() {
        // Uses a literal key, not one of the constants above; empty until a search is stored.
        return prefs.getString("search_keywords", "");
    }

    public void setSearchKeywords(String keywords) {
        // Stored as one string, so keeping the newest-first, one-per-line order is up to the
        // caller.
        prefs.edit().putString("search_keywords", keywords).apply();
    }
}
