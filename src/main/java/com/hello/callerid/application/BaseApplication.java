/*
 * On process start, the app publishes itself as a static singleton and restarts Koin with the app
 * modules. It then reads preferences through Koin, so Koin must be started before getPref is first
 * called. Next it applies the stored night mode, initialises Firebase and OneSignal, and registers
 * a clipboard listener that sends newly copied text to ShareTextActivity. The ObjectBox store is
 * opened lazily under a lock and shared by every caller. sendEvent posts in-process broadcasts
 * that the blocked list listens for.
 */
package com.hello.callerid.application;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.FirebaseApp;
import com.hello.callerid.R;
import com.hello.callerid.data.MyObjectBox;
import com.hello.callerid.data.local.prefs.PrefsManager;
import com.hello.callerid.di.modules.AppModuleKt;
import com.hello.callerid.ui.shareText.ShareTextActivity;

import com.onesignal.OneSignal;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;

import java.io.File;

import io.objectbox.BoxStore;
import kotlin.Unit;

/**
 * The app's Application: starts Koin, applies the chosen night mode, sets up Remote Config and
 * OneSignal and watches the clipboard. Java, so that callers may
 * use both BaseApplication.instance and BaseApplication.getInstance().
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so static callers must run after the Application has been created.
     */
    public static BaseApplication instance;

    /**
     * Built once by getBoxStore and then reused by every caller for the life of the process.
     */
    private BoxStore boxStore;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance already works for everything started below.
        instance = this;
        // A new Application in the same process (as in tests) starts Koin again.
        DefaultContextExtKt.stopKoin();
        // The lambda is a Kotlin function type called from Java, so it must return Unit.INSTANCE.
        DefaultContextExtKt.startKoin(app -> {
            KoinExtKt.androidContext(app, this);
            app.modules(AppModuleKt.getAppModules());
            return Unit.INSTANCE;
        });
        // getPref resolves PrefsManager from Koin, so this line needs startKoin above to have
        // finished.
        AppCompatDelegate.setDefaultNightMode(getPref().getStyleMode());
        // Remote Config reads its XML defaults through this context.
        FirebaseApp.initializeApp(this);
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
        // While the settings' switch is on, copied text goes where shared text goes; the app's own
        // copies (recorded in lastCopiedText) are not looked up.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The listener fires on every primary clip change for as long as the process lives,
        // including copies made by this app itself.
        clipboard.addPrimaryClipChangedListener(() -> {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null || !getPref().isClipboardEnabled()) return;
            // Only the first clip item is read; getText is null for an item holding only a URI or
            // an intent.
            CharSequence text = clip.getItemAt(0).getText();
            // TextUtils.equals compares contents and treats two nulls as equal, so a clip matching
            // the saved last-copied text is dropped.
            if (TextUtils.equals(text, getPref().getLastCopiedText())) return;
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application
            // context rather than from an Activity.
            startActivity(new Intent(this, ShareTextActivity.class).putExtra(Intent.EXTRA_TEXT, text)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    public PrefsManager getPref() {
        // Looked up in Koin on every call, so it fails if startKoin has not yet run.
        return KoinJavaComponent.get(PrefsManager.class);
    }

    /** Opened on first use, so only the jobs that store blocked numbers load its native library. */
    public synchronized BoxStore getBoxStore() {
        // Because the method is synchronized, two first callers on different threads get one
        // shared store instead of building two.
        if (boxStore == null) {
            // The store lives in an objectbox folder under the app's private files directory.
            boxStore = MyObjectBox.builder().directory(new File(getFilesDir(), "objectbox")).build();
        }
        return boxStore;
    }

    /** Tells the app's own receivers (the blocked list) that something changed. */
    public void sendEvent(String action) {
        // LocalBroadcastManager delivers only inside this process, to receivers registered with it
        // for this action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }
}
