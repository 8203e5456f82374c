// Stand-in for Google Play billing, which the registry here does not serve: only what InAppPurchase uses.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
