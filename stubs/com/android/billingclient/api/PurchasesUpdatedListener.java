// Stand-in for Play Billing's PurchasesUpdatedListener (billing is not rebuilt): the end of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
