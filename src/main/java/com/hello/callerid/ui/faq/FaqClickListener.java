package com.hello.callerid.ui.faq;

import android.view.View;

/**
 * Click listener for FaqActivity. Index 0 goes to the first click handler and every other value to
 * the second, with the clicked view passed along.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final int index;
    public final FaqActivity activity;

    public FaqClickListener(FaqActivity faqActivity, int i) {
        this.index = i;
        this.activity = faqActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FaqActivity faqActivity = this.activity;
        switch (i) {
            case 0:
                FaqActivity.onFirstClick(faqActivity, view);
                return;
            default:
                FaqActivity.onSecondClick(faqActivity, view);
                return;
        }
    }
}
