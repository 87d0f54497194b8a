package com.hello.callerid.ui.home.fragments.history;

import android.view.View;

/**
 * Click listener for HistoryFragment. Index 0 is the error state's try again and every other value
 * the empty state's search; both receive the fragment and the clicked view.
 */
public final class HistoryFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HistoryFragment fragment;

    public HistoryFragmentClickListener(HistoryFragment historyFragment, int index) {
        this.index = index;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HistoryFragment.onTryAgainClick(fragment, view);
                return;
            default:
                HistoryFragment.onSearchClick(fragment, view);
                return;
        }
    }
}
