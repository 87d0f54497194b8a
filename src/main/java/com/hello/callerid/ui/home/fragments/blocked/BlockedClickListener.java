/*
 * Click listener that holds only an index, with no screen. Index 0 passes the clicked view to
 * BlockedFragment.onMainFabClick, and every other value passes it to TruthActivity.onFabMainClick.
 */
package com.hello.callerid.ui.home.fragments.blocked;

import android.view.View;

import com.hello.callerid.ui.truth.TruthActivity;

public final class BlockedClickListener implements View.OnClickListener {
    public final int index;

    public BlockedClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BlockedFragment.onMainFabClick(view);
                return;
            default:
                TruthActivity.onFabMainClick(view);
                return;
        }
    }
}
