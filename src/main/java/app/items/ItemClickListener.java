package app.items;

import android.view.View;

import com.hello.callerid.databinding.ItemBusinessDetailsBinding;
import com.hello.callerid.ui.contactDetails.items.ItemDetailsBusiness;

// Click listener forwarding to the business item handler selected by kind.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemBusinessDetailsBinding binding;

    public ItemClickListener(final ItemBusinessDetailsBinding binding, final int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 runs the header click and every other value the collapse click. Both receive the
        // same business binding and clicked view.
        switch (kind) {
            case 0:
                ItemDetailsBusiness.onHeaderClick(binding, view);
                return;
            default:
                ItemDetailsBusiness.onCollapseClick(binding, view);
                return;
        }
    }
}
