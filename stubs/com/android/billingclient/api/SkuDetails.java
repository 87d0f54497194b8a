// Stand-in for Play Billing's SkuDetails (billing is not rebuilt): a product, known by its id.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
