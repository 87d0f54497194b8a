/*
 * Routes three kinds of callback to static methods of HideNumberDialog: Play Billing's SKU-details
 * and purchase-history responses, and the keyboard-visibility listener's open or closed change.
 * Each callback is passed on together with the dialog held since construction.
 */
package com.hello.callerid.ui.hideNumber;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class HideNumberDialogListener implements SkuDetailsResponseListener, PurchaseHistoryResponseListener, KeyboardVisibilityEventListener {
    /**
     * Set once in the constructor. Every callback passes it as the first argument, so one instance
     * can be registered with all three sources.
     */
    public final HideNumberDialog dialog;

    public HideNumberDialogListener(HideNumberDialog hideNumberDialog) {
        this.dialog = hideNumberDialog;
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        HideNumberDialog.onLastProductsResult(this.dialog, billingResult, list);
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        HideNumberDialog.onSkuListResult(this.dialog, billingResult, list);
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        HideNumberDialog.updateKeyboardShown(this.dialog, isOpen);
    }
}
