// Stand-in for Google Play billing, which the registry here does not serve: only what InAppPurchase uses.
package com.android.billingclient.api;

public class Purchase {
    private final String purchaseToken;

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        // This always returns PURCHASED, unlike the real one.
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
