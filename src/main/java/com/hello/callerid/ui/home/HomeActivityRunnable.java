package com.hello.callerid.ui.home;

/**
 * Posted action for HomeActivity, picked by index. Indexes 0-3 run the activity's own actions out
 * of name order (0 runs the third, 1 the first). Index 4 runs the receiver action and every other
 * index the banner action.
 */
public final class HomeActivityRunnable implements Runnable {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity homeActivity, int i) {
        this.index = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity.runThirdPostedAction(homeActivity);
                return;
            case 1:
                HomeActivity.runFirstPostedAction(homeActivity);
                return;
            case 2:
                HomeActivity.runSecondPostedAction(homeActivity);
                return;
            case 3:
                HomeActivity.runFourthPostedAction(homeActivity);
                return;
            case 4:
                HomeActivity$onActionReceiver$1.runReceivedAction(homeActivity);
                return;
            default:
                HomeActivity$runOfferBanner$2.runBannerAction(homeActivity);
                return;
        }
    }
}
