package com.hello.callerid.ui.home;

import android.os.CountDownTimer;

/**
 * The offer banner's countdown: each second posts the banner action (the time left), the end
 * posts HomeActivity's third action (the banner goes).
 */
public final class HomeActivity$runOfferBanner$2 extends CountDownTimer {
    public final HomeActivity activity;

    public HomeActivity$runOfferBanner$2(HomeActivity homeActivity, long millisLeft) {
        super(millisLeft, 1000);
        this.activity = homeActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.getBinding().getRoot().post(new HomeActivityRunnable(activity, 5));
    }

    @Override
    public final void onFinish() {
        activity.getBinding().getRoot().post(new HomeActivityRunnable(activity, 0));
    }

    public static void runBannerAction(HomeActivity homeActivity) {
        homeActivity.showOfferTimeLeft();
    }
}
