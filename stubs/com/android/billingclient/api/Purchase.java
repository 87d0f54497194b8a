// Stand-in for Play Billing's Purchase (billing is not rebuilt): never made, since no purchase flow completes.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
