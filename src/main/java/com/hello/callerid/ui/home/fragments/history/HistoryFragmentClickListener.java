package com.hello.callerid.ui.home.fragments.history;

import android.view.View;

/**
 * Click listener for HistoryFragment. Index 0 calls the first handler and every other value calls
 * the second; both receive the fragment and the clicked view.
 */
public final class HistoryFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HistoryFragment fragment;

    public HistoryFragmentClickListener(HistoryFragment historyFragment, int i) {
        this.index = i;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HistoryFragment historyFragment = this.fragment;
        switch (i) {
            case 0:
                HistoryFragment.onFirstClick(historyFragment, view);
                return;
            default:
                HistoryFragment.onSecondClick(historyFragment, view);
                return;
        }
    }
}
