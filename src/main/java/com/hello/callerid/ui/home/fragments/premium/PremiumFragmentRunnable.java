package com.hello.callerid.ui.home.fragments.premium;

/**
 * Posted action that carries a string to PremiumFragment. Index 0 runs the first action and any
 * other value the second; both receive the same text.
 */
public final class PremiumFragmentRunnable implements Runnable {
    public final int index;
    public final PremiumFragment fragment;
    public final String text;

    public PremiumFragmentRunnable(PremiumFragment premiumFragment, String str, int i) {
        this.index = i;
        this.fragment = premiumFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.index;
        String str = this.text;
        PremiumFragment premiumFragment = this.fragment;
        switch (i) {
            case 0:
                PremiumFragment.runFirstPostedAction(premiumFragment, str);
                return;
            default:
                PremiumFragment.runSecondPostedAction(premiumFragment, str);
                return;
        }
    }
}
