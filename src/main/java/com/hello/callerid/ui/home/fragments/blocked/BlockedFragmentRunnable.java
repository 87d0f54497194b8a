package com.hello.callerid.ui.home.fragments.blocked;

/**
 * Posted UI step for BlockedFragment. Index 0 shows the FAB menu, 1 clears the list and shows the
 * empty state, and any other index hides the empty state and clears.
 */
public final class BlockedFragmentRunnable implements Runnable {
    public final int index;
    public final BlockedFragment fragment;

    public BlockedFragmentRunnable(BlockedFragment blockedFragment, int i) {
        this.index = i;
        this.fragment = blockedFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        BlockedFragment blockedFragment = this.fragment;
        switch (i) {
            case 0:
                BlockedFragment.showFabMenu(blockedFragment);
                return;
            case 1:
                BlockedFragment.clearAndShowEmpty(blockedFragment);
                return;
            default:
                BlockedFragment.hideEmptyAndClear(blockedFragment);
                return;
        }
    }
}
