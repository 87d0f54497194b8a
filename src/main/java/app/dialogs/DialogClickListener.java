/*
 * Routes a view click to one of two static handlers on AddNameOrEmailDialog, passing the stored
 * dialog and the clicked view; the int fixed at construction picks the handler.
 */
package app.dialogs;

import android.view.View;

import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog;

// Click listener forwarding to the dialog handler selected by kind.
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AddNameOrEmailDialog dialog;

    public DialogClickListener(final AddNameOrEmailDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 selects the confirm handler; any other value, negatives included, falls to the
        // close handler.
        switch (kind) {
            case 0:
                AddNameOrEmailDialog.onConfirmClick(dialog, view);
                return;
            default:
                AddNameOrEmailDialog.onCloseClick(dialog, view);
                return;
        }
    }
}
