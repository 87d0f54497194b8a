/*
 * CountDownTimer for the offer banner that counts millisLeft down in one-second steps. Each tick
 * posts HomeActivityRunnable 5 to the activity's root view, and the finish posts 0. showTimeLeft
 * refreshes the banner text through the activity.
 */
package com.hello.callerid.ui.home;

import android.os.CountDownTimer;

/**
 * The offer banner's countdown: each second posts the banner action (the time left), the end
 * posts HomeActivity.hideOfferBanner (the banner goes).
 */
public final class OfferBannerTimer extends CountDownTimer {
    public final HomeActivity activity;

    public OfferBannerTimer(HomeActivity homeActivity, long millisLeft) {
        // Ticks come every 1000 ms. For example, 3500 ms left gives about three ticks and then
        // onFinish.
        super(millisLeft, 1000);
        this.activity = homeActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Posting keeps the update on the main thread, after any current work.
        activity.getBinding().getRoot().post(new HomeActivityRunnable(activity, 5));
    }

    @Override
    public final void onFinish() {
        activity.getBinding().getRoot().post(new HomeActivityRunnable(activity, 0));
    }

    public static void showTimeLeft(HomeActivity homeActivity) {
        homeActivity.showOfferTimeLeft();
    }
}
