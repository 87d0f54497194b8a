package com.hello.callerid.ui.faq;

import android.view.View;

/**
 * Click listener for FaqActivity. Index 0 is the back button and every other value the try-again
 * button, with the clicked view passed along.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final int index;
    public final FaqActivity activity;

    public FaqClickListener(FaqActivity faqActivity, int index) {
        this.index = index;
        this.activity = faqActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FaqActivity.onBackClick(this.activity, view);
                return;
            default:
                FaqActivity.onTryAgainClick(this.activity, view);
                return;
        }
    }
}
