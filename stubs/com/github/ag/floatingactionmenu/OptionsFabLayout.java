// Stand-in for ag's floating action menu (not served): a main button that opens a column of mini buttons made from a menu resource.
package com.github.ag.floatingactionmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hello.callerid.R;

public class OptionsFabLayout extends LinearLayout {
    private final LinearLayout miniFabs;
    private View.OnClickListener mainFabOnClickListener;
    private OnMiniFabSelectedListener miniFabSelectedListener;

    public OptionsFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        miniFabs = new LinearLayout(context);
        miniFabs.setOrientation(VERTICAL);
        miniFabs.setGravity(Gravity.CENTER_HORIZONTAL);
        miniFabs.setVisibility(GONE);
        addView(miniFabs);

        // app:options_menu names the menu resource whose items become the mini buttons, top to bottom.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionsFabLayout);
        int menuRes = a.getResourceId(R.styleable.OptionsFabLayout_options_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.inflate(menuRes);
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                FloatingActionButton fab = new FloatingActionButton(context);
                fab.setSize(FloatingActionButton.SIZE_MINI);
                fab.setUseCompatPadding(true);
                fab.setImageDrawable(item.getIcon());
                fab.setContentDescription(item.getTitle());
                fab.setOnClickListener(v -> {
                    if (miniFabSelectedListener != null) {
                        miniFabSelectedListener.onMiniFabSelected(item);
                    }
                });
                miniFabs.addView(fab);
            }
        }

        FloatingActionButton mainFab = new FloatingActionButton(context);
        mainFab.setUseCompatPadding(true);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> {
            miniFabs.setVisibility(isOptionsMenuOpened() ? GONE : VISIBLE);
            if (mainFabOnClickListener != null) {
                mainFabOnClickListener.onClick(v);
            }
        });
        addView(mainFab);
    }

    /** Called after the main button has opened or closed the menu. */
    public void setMainFabOnClickListener(View.OnClickListener listener) {
        mainFabOnClickListener = listener;
    }

    /** Called with the menu item of the mini button clicked; the menu stays open until closeOptionsMenu. */
    public void setMiniFabSelectedListener(OnMiniFabSelectedListener listener) {
        miniFabSelectedListener = listener;
    }

    public void closeOptionsMenu() {
        miniFabs.setVisibility(GONE);
    }

    public boolean isOptionsMenuOpened() {
        return miniFabs.getVisibility() == VISIBLE;
    }

    public interface OnMiniFabSelectedListener {
        void onMiniFabSelected(MenuItem menuItem);
    }
}
