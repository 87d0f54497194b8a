/*
 * Routes a long click to one of two item handlers and returns that handler's boolean, which tells
 * Android whether the event was consumed.
 */
package app.items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hello.callerid.databinding.ItemContactNameBinding;
import com.hello.callerid.databinding.ItemDetailsHeaderBinding;
import com.hello.callerid.ui.contactDetails.items.ItemContactName;
import com.hello.callerid.ui.contactDetails.items.ItemDetailsHeader;

// Long-click listener forwarding to the item handler selected by kind.
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Held as the general ViewBinding type and cast in onLongClick: kind 0 needs an
     * ItemContactNameBinding and any other kind an ItemDetailsHeaderBinding, otherwise
     * ClassCastException is thrown.
     */
    public final ViewBinding binding;

    public ItemLongClickListener(final ViewBinding binding, final int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (kind) {
            case 0:
                return ItemContactName.onNameLongClick((ItemContactNameBinding)binding, view);
            default:
                return ItemDetailsHeader.copyNameOnLongClick((ItemDetailsHeaderBinding)binding, view);
        }
    }
}
