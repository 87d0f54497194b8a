/*
 * Posted action for BlockedFragment, chosen by index: 0 shows the FAB menu, 1 clears and shows the
 * empty state, and every other index hides the empty state and clears.
 */
package com.hello.callerid.ui.home.fragments.blocked;

public final class BlockedFragmentRunnable implements Runnable {
    public final int index;
    public final BlockedFragment fragment;

    public BlockedFragmentRunnable(BlockedFragment blockedFragment, int index) {
        this.index = index;
        this.fragment = blockedFragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                BlockedFragment.showFabMenu(fragment);
                return;
            case 1:
                BlockedFragment.clearAndShowEmpty(fragment);
                return;
            // Negative indices and any value above 1 also land here.
            default:
                BlockedFragment.hideEmptyAndClear(fragment);
                return;
        }
    }
}
