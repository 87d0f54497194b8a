// Stand-in for Firebase Remote Config (not served): defaults from the app's XML resource, remote values from system properties "remoteconfig.<key>".
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String PROPERTY_PREFIX = "remoteconfig.";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    /** Values of the last fetch not yet activated; null when there are none. */
    private Map<String, String> fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of a {@code <defaultsMap><entry><key/><value/></entry>} resource. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        Context context = FirebaseApp.getInstance().getApplicationContext();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(xml.getName())) {
                        if (key != null) {
                            read.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    /** Reads the remote values; they apply after {@link #activate()}. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                fetched.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
            }
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; the result is false when there was nothing new to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The active remote value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    /** 0 when the value is missing or not a number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
