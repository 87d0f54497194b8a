/*
 * Static one-line wrappers, each forwarding its arguments to a single platform call. They cover
 * BitmapFactory.Options color-space and config fields, a notification channel lookup by a fixed
 * id, receiver registration with an explicit export flag, JobInfo.Builder constraints and starting
 * a foreground service. No method checks the API level, so the caller must check it before
 * calling. The class keeps no state, and the calls need no order.
 */
package androidx.media.session;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/** Static wrappers around platform calls that only exist on newer API levels. */
public abstract class PlatformApiCalls {

    /**
     * outColorSpace is written by a decode, so nulling it leaves no earlier result in an Options
     * object that is used again.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    /**
     * outConfig is also an output of a decode and is cleared in the same way.
     */
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * With no preferred space, the decoder uses the image's embedded color space or one suited to
     * the requested config.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager manager) {
        // Null when no channel with this id has been created yet.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Null permission and handler: any app may send to this receiver, and onReceive runs on
        // the main thread.
        context.registerReceiver(receiver, filter, null, null, /* flags= */ Context.RECEIVER_EXPORTED);
    }

    public static void registerNotExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported: only the system and this app's own broadcasts reach the receiver.
        context.registerReceiver(receiver, filter, /* flags= */ Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * When true, the job waits while the battery is low; false removes that constraint.
     */
    public static void setRequiresBatteryNotLow(JobInfo.Builder jobInfoBuilder, boolean isBatteryNotLow) {
        jobInfoBuilder.setRequiresBatteryNotLow(isBatteryNotLow);
    }

    public static void setPreferredColorSpace(
            BitmapFactory.Options options, ColorSpace preferredColorSpace) {
        // This is a request only; when the decoder cannot meet it, it falls back as described for
        // the null case.
        options.inPreferredColorSpace = preferredColorSpace;
    }

    /**
     * When true, the job waits while storage is low.
     */
    public static void setRequiresStorageNotLow(JobInfo.Builder jobInfoBuilder, boolean isStorageNotLow) {
        jobInfoBuilder.setRequiresStorageNotLow(isStorageNotLow);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground shortly after, or the system stops the
        // app.
        context.startForegroundService(intent);
    }
}
