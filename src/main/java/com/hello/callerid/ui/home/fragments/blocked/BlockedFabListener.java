/*
 * Lets one object serve BlockedFragment in two roles: as the options menu's mini-FAB selection
 * listener and as the result callback of a permission request. Each event is forwarded to a static
 * method together with the fragment.
 */
package com.hello.callerid.ui.home.fragments.blocked;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.github.ag.floatingactionmenu.block.OptionsFabLayoutBlock;

import java.util.Map;

public final class BlockedFabListener implements OptionsFabLayoutBlock.OnMiniFabSelectedListener, ActivityResultCallback<Map<String, Boolean>> {
    public final BlockedFragment fragment;

    public BlockedFabListener(BlockedFragment blockedFragment) {
        this.fragment = blockedFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> permissions) {
        BlockedFragment.onPermissionsResult(this.fragment, permissions);
    }

    @Override
    public final void onMiniFabSelected(MenuItem menuItem) {
        BlockedFragment.onFabMenuItemSelected(this.fragment, menuItem);
    }
}
