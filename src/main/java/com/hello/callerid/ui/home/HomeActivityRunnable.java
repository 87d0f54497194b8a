package com.hello.callerid.ui.home;

/**
 * Posted action for HomeActivity, picked by index: 0 hides the offer banner, 1 shows the offer on
 * launch, 2 follows new remote config values, 3 selects the first tab, 4 shows the call log and
 * every other index the offer's time left.
 */
public final class HomeActivityRunnable implements Runnable {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity homeActivity, int index) {
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                HomeActivity.hideOfferBanner(activity);
                return;
            case 1:
                HomeActivity.showOfferOnLaunch(activity);
                return;
            case 2:
                HomeActivity.followRemoteConfig(activity);
                return;
            case 3:
                HomeActivity.selectFirstTab(activity);
                return;
            case 4:
                EndCallReceiver.showCallLog(activity);
                return;
            default:
                OfferBannerTimer.showTimeLeft(activity);
                return;
        }
    }
}
