package com.hello.callerid.ui.home.fragments.premium;

/**
 * Posted action that carries a string to PremiumFragment. Index 0 shows the purchases and any
 * other value a purchase that did not complete; both receive the same text.
 */
public final class PremiumFragmentRunnable implements Runnable {
    public final int index;
    public final PremiumFragment fragment;
    public final String text;

    public PremiumFragmentRunnable(PremiumFragment premiumFragment, String text, int index) {
        this.index = index;
        this.fragment = premiumFragment;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                PremiumFragment.showPurchases(fragment, text);
                return;
            default:
                PremiumFragment.showPurchaseFailed(fragment, text);
                return;
        }
    }
}
