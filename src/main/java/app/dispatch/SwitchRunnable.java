package app.dispatch;

import com.hello.callerid.ui.contactDetails.ContactDetailsActivity;

// Runnable that forwards its target and flag to the method selected by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public SwitchRunnable(
            int kind,
            Object target,
            boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Kind and flag are fixed at construction, so every run of one instance makes the same
        // call.
        // The target must match the cast, or run throws ClassCastException.
        switch (kind) {
            default:
                ContactDetailsActivity.showRefreshing((ContactDetailsActivity)target, enabled);
                return;
        }
    }
}
