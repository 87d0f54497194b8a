/*
 * Receiver that HomeActivity registers with LocalBroadcastManager for
 * DialerFragment.END_CALL_ACTION. On that action it posts HomeActivityRunnable index 4 to the
 * activity's root view. showCallLog selects the call-log tab, but only while the activity is not
 * destroyed.
 */
package com.hello.callerid.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hello.callerid.ui.home.fragments.dialer.DialerFragment;

/**
 * HomeActivity's action receiver: an ended call (DialerFragment.END_CALL_ACTION) posts its action,
 * which shows the call log.
 */
public final class EndCallReceiver extends BroadcastReceiver {
    public final HomeActivity activity;

    public EndCallReceiver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (DialerFragment.END_CALL_ACTION.equals(intent.getAction())) {
            // Posting to the root view runs the action on the main thread after the current work
            // is done.
            activity.getBinding().getRoot().post(new HomeActivityRunnable(activity, 4));
        }
    }

    public static void showCallLog(HomeActivity homeActivity) {
        // A posted action can run after the activity is destroyed, so the tab is selected only
        // while it still exists.
        if (!homeActivity.isDestroyed()) {
            homeActivity.selectTab(HomeActivity.TAB_CALL_LOG);
        }
    }
}
