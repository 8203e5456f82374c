// Stand-in for Google Play billing, which the registry here does not serve: only what InAppPurchase uses.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
