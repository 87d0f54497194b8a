// Stand-in for akexorcist localization (not served): keeps the chosen app language in the app's SharedPreferences.
package com.akexorcist.localizationactivity.core;

import android.content.Context;

import java.util.Locale;

public class LanguageSetting {
    private static final String PREFERENCES = "language_setting";
    private static final String KEY_LANGUAGE = "language";

    public static void setLanguage(Context context, Locale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** The stored language, or the default Locale when none was set. */
    public static Locale getLanguage(Context context) {
        String tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }
}
