/*
 * Wraps the billing client for one-time in-app products, bound to one activity. The constructor
 * builds the client and starts its connection. launchPurchaseFlow then looks up the product's
 * details and opens the purchase screen, and the library reports the outcome back through
 * onPurchasesUpdated. Each completed purchase whose token is not yet recorded is reported to the
 * backend with the stored account and product, then consumed, and the token is added to an
 * in-memory set. ProductName and Account are shared state written by the most recent launch and
 * read when purchases arrive.
 */
package com.zenvitec.thumbnailmaker;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InAppPurchase implements PurchasesUpdatedListener {
    private BillingClient billingClient;
    private Activity activity;
    /**
     * Written by launchPurchaseFlow and read by handlePurchase to build the backend post body.
     */
    public String ProductName;
    public String Account;

    // Set to store consumed purchase tokens
    private Set<String> consumedPurchases = new HashSet<>();

    public InAppPurchase(Activity activity) {
        this.activity = activity;
        // Setup finishes asynchronously and its result is only logged, so no field records whether
        // the client is ready.
        initializeBillingClient();
    }

    private void initializeBillingClient() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        connectBillingClient();
    }

    private void connectBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("InAppPurchaseHelper", "Billing client setup finished");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logs; this code does not start the connection again.
                Log.d("InAppPurchaseHelper", "Billing client disconnected");
            }
        });
    }

    public void launchPurchaseFlow(String productId, String account) {
        Log.d("InAppPurchaseHelper", "Launched Purchase Flow: " + productId);
        // Stored before the asynchronous query so the later purchase callback can report which
        // product and account were involved.
        ProductName = productId;
        Account = account;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(productId))
                .setType(BillingClient.SkuType.INAPP)
                .build();

        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Only the first entry is used because the query names a single SKU. An error code
                // or an empty list ends the flow with no callback to the caller.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    launchBillingFlow(skuDetails);
                }
            }
        });
    }

    private void launchBillingFlow(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * The billing library calls this with the outcome of the launched flow. On OK with a list,
     * each purchase is handled. A cancellation is logged, and any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("InAppPurchaseHelper", "User canceled the purchase");
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Pending or unspecified purchases fall through with no action.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("InAppPurchaseHelper", "Successfully Purchased");
            // Check if purchase has already been consumed
            if (!consumedPurchases.contains(purchase.getPurchaseToken())) {
                String url = MainActivity.backendUrl() + "/ZENVITEC/zenvitec-api/purchase.php";
                String postData = "Email=" + Account + "&Subscription=" + ProductName;
                new MainActivity.SendPostRequest().execute(url, postData);
                // Consuming lets the same one-time product be bought again. The token enters
                // consumedPurchases only after the consume callback reports OK.
                consumePurchase(purchase);
            } else {
                Log.d("InAppPurchaseHelper", "Purchase already consumed");
            }
            // Load the web content after purchase
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).loadWebViewContent();
            }
        }
    }

    private void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                // consumedPurchases lives only in memory, so it starts empty for each new
                // instance.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Add the purchase token to the set of consumed purchases
                    consumedPurchases.add(purchaseToken);
                    Log.d("InAppPurchaseHelper", "Successfully consumed purchase");
                } else {
                    Log.d("InAppPurchaseHelper", "Failed to consume purchase");
                }
            }
        });
    }


    public void endBillingClientConnection() {
        // isReady skips ending a client that never connected or has lost its connection.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
