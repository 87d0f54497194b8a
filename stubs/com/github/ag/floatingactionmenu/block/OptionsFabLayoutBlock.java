// Stand-in for the block variant of ag's floating action menu (not served): the same menu, used by the blocked-numbers screen.
package com.github.ag.floatingactionmenu.block;

import android.content.Context;
import android.util.AttributeSet;

import com.github.ag.floatingactionmenu.OptionsFabLayout;

public class OptionsFabLayoutBlock extends OptionsFabLayout {
    public OptionsFabLayoutBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnMiniFabSelectedListener extends OptionsFabLayout.OnMiniFabSelectedListener {
    }
}
