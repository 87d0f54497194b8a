// PLACEHOLDER: issue 9 writes this class
package com.hello.callerid.ui.home.fragments.blocked;

import android.view.View;

public final class BlockedClickListener implements View.OnClickListener {
    public BlockedClickListener(int i) {
    }

    @Override
    public final void onClick(View view) {
    }
}
