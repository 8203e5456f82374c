/*
 * Robolectric tests that run MainActivity against a local PurchaseBackend HTTP server and the
 * billing stub. setUp runs AsyncTask work inline, resets the stub to cancel purchases, starts the
 * server on a free port and points backend.url at it before any activity is built; tearDown undoes
 * both. Tests call purchaseProduct through the bridge the WebView registered, as the page would.
 * They check the recorded (email, product) pairs, the InAppPurchaseHelper log lines and the
 * WebView's last loaded URL.
 */
package com.zenvitec.thumbnailmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenvitec.api.PurchaseBackend;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private PurchaseBackend backend;

    @Before
    public void setUp() throws Exception {
        // Echoes log lines to the console; logs() reads the captured ones.
        ShadowLog.stream = System.out;
        // Each AsyncTask, such as SendPostRequest, runs on the calling thread, so its request
        // finishes before the assertions run without any waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The flag is static and outlives a test, so every test starts with purchases cancelled.
        BillingClient.setPurchasesApproved(false);
        backend = new PurchaseBackend(0);
        // This must be set before buildActivity, because loadWebViewContent reads backendUrl()
        // during onCreate.
        System.setProperty("backend.url", backend.url());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps the local server's address from leaking into other tests.
        System.clearProperty("backend.url");
        backend.stop();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text, in the order it was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Opens the app as the page sees it, then lets the page navigate away, so that a reload shows. */
    private MainActivity openOnOtherPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With about:blank as the last URL, any later load of /ZENVITEC/ shows as a reload.
        activity.webView.loadUrl("about:blank");
        return activity;
    }

    private static MainActivity bridge(MainActivity activity) {
        // Returns the object registered as "Android", which is the activity itself.
        return (MainActivity) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    @Test
    public void opensFromLauncherIntentWithWebAppAndBilling() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvitec.thumbnailmaker");
        // Confirms the manifest makes MainActivity the launcher activity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        assertSame(activity.webView, activity.findViewById(R.id.webView));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals(backend.url() + "/ZENVITEC/", shadowOf(activity.webView).getLastLoadedUrl());
        // The stub finishes billing setup synchronously, so this log line exists as soon as
        // setup() returns.
        assertTrue(logs("InAppPurchaseHelper").contains("Billing client setup finished"));
    }

    @Test
    public void approvedPurchasesArePostedConsumedAndReloadThePage() {
        BillingClient.setPurchasesApproved(true);
        MainActivity activity = openOnOtherPage();

        // The stub issues token-1 and then token-2, so these are two distinct purchases.
        bridge(activity).purchaseProduct("thumbnails_10", "user@example.com");
        bridge(activity).purchaseProduct("thumbnails_50", "user@example.com");

        // The comparison uses list equality, so both the order and the count of reports matter.
        assertEquals(List.of(Map.entry("user@example.com", "thumbnails_10"), Map.entry("user@example.com", "thumbnails_50")),
                backend.records);
        assertEquals(2, logs("InAppPurchaseHelper").stream().filter("Successfully consumed purchase"::equals).count());
        // The last URL was about:blank, so seeing /ZENVITEC/ here proves the page was reloaded.
        assertEquals(backend.url() + "/ZENVITEC/", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void unpaidOrUnlistedPurchasesPostNothing() {
        MainActivity activity = openOnOtherPage();
        // Purchases are not approved, so the stub answers USER_CANCELED.
        bridge(activity).purchaseProduct("thumbnails_10", "user@example.com");
        assertTrue(logs("InAppPurchaseHelper").contains("User canceled the purchase"));

        BillingClient.setPurchasesApproved(true);
        // The stub returns no SkuDetails for an empty SKU.
        bridge(activity).purchaseProduct("", "user@example.com");

        assertEquals(List.of(), backend.records);
        // The page was never reloaded after either attempt.
        assertEquals("about:blank", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void consumedPurchaseDeliveredAgainIsNotPostedAgain() {
        BillingClient.setPurchasesApproved(true);
        MainActivity activity = openOnOtherPage();
        bridge(activity).purchaseProduct("thumbnails_10", "user@example.com");

        // This re-delivers token-1, the same token the first purchase already consumed.
        activity.inAppPurchase.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                List.of(new Purchase("token-1")));

        assertEquals(1, backend.records.size());
        assertTrue(logs("InAppPurchaseHelper").contains("Purchase already consumed"));
    }

    @Test
    public void closingEndsTheBillingConnection() {
        BillingClient.setPurchasesApproved(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // Destroying the activity runs onDestroy, which ends the billing connection; the stub then
        // reports SERVICE_DISCONNECTED to SKU queries.
        controller.destroy();
        controller.get().inAppPurchase.launchPurchaseFlow("thumbnails_10", "user@example.com");

        assertEquals(List.of(), backend.records);
    }
}
