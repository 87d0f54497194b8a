/*
 * Lets one OnShowListener class serve seven dialog types: the int given at construction picks
 * which static show hook receives the DialogInterface when the dialog appears. No dialog reference
 * is held, so each hook works only from the interface it is passed.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.hello.callerid.ui.contactDetails.dialogs.AddNameOrEmailDialog;
import com.hello.callerid.ui.contactDetails.dialogs.TranslateDialog;
import com.hello.callerid.ui.editProfile.dialogs.AddingSocialAccountsDialog;
import com.hello.callerid.ui.home.fragments.blocked.ContactsDialog;
import com.hello.callerid.ui.home.fragments.premium.dilaogs.PremiumFeaturesDialog;
import com.hello.callerid.ui.search.dialogs.action.ActionDialog;
import com.hello.callerid.ui.tagging.QuickTaggingDialog;

// Show listener forwarding to the dialog selected by kind.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Values 0 to 5 map to fixed hooks; any other value, negative or above 5, reaches the
     * QuickTaggingDialog bottom-sheet setup.
     */
    public final int kind;

    public DialogShowListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // Each case returns at once, so exactly one hook runs per show event.
        switch (this.kind) {
            case 0:
                AddNameOrEmailDialog.onDialogShow(dialogInterface);
                return;
            case 1:
                TranslateDialog.onDialogShow(dialogInterface);
                return;
            case 2:
                AddingSocialAccountsDialog.onDialogShow(dialogInterface);
                return;
            case 3:
                ContactsDialog.onDialogShow(dialogInterface);
                return;
            case 4:
                PremiumFeaturesDialog.onDialogShow(dialogInterface);
                return;
            case 5:
                ActionDialog.onDialogShow(dialogInterface);
                return;
            default:
                QuickTaggingDialog.configureBottomSheet(dialogInterface);
                return;
        }
    }
}
