/*
 * Hosts the web app in a WebView and registers itself with the page's JavaScript under the name
 * "Android", so the page can start an in-app purchase. onCreate enables JavaScript, adds the
 * bridge, creates the InAppPurchase helper with this activity and then loads backendUrl() plus
 * "/ZENVITEC/". onDestroy ends the billing connection. SendPostRequest sends a form body on a
 * background thread and logs the status and body it gets back.
 */
package com.zenvitec.thumbnailmaker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MainActivity extends Activity {
    WebView webView;
    InAppPurchase inAppPurchase;

    /** The backend's address: the system property backend.url, or the web app's own host. */
    static String backendUrl() {
        // The property is read on every call, so a value set before onCreate changes which host
        // loads; the tests set it to their local server.
        return System.getProperty("backend.url", "https://backend.example");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        // The page can only call the bridge with JavaScript on; it calls it as
        // Android.purchaseProduct(id, email), and only @JavascriptInterface methods are visible to
        // it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "Android");
        inAppPurchase = new InAppPurchase(this);
        loadWebViewContent();
    }

    /** Called by the page to buy a product for the signed-in account's e-mail. */
    @JavascriptInterface
    public void purchaseProduct(String productId, String account) {
        // Bridge calls arrive on a WebView thread, not the UI thread, so the billing flow is
        // posted to the UI thread.
        runOnUiThread(() -> inAppPurchase.launchPurchaseFlow(productId, account));
    }

    public void loadWebViewContent() {
        String url = backendUrl() + "/ZENVITEC/";
        Log.d("MainActivity", "Loading " + url);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        inAppPurchase.endBillingClientConnection();
        super.onDestroy();
    }

    /** Posts params[1] as a form body to the URL params[0] and logs the backend's answer. */
    public static class SendPostRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the URL and params[1] is the body; if either is missing, the
                // exception lands in the catch below.
                HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    // The body is written as given, so the caller must already have form-encoded
                    // it.
                    out.write(params[1].getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // getInputStream throws for statuses of 400 and above, so the error stream is read
                // instead. If the error stream is null, the failure is caught below.
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    // For example, this gives "400 Email and Subscription are required".
                    return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                // Any failure becomes a string rather than propagating, so onPostExecute always
                // has something to log.
                return "failed: " + e;
            }
        }

        @Override
        protected void onPostExecute(String answer) {
            Log.d("SendPostRequest", "Backend answered " + answer);
        }
    }
}
