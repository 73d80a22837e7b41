package com.garmin.android.apps.gecko.eula;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garmin.android.apps.app.UrlManager;

/**
 * An activity for displaying the Privacy Policy to the user.
 */

@SuppressWarnings("HardCodedStringLiteral")
public class PrivacyPolicyActivity extends WebViewActivity {

    public static Intent createIntent(Context context) {
        Intent gecko = new Intent(context, PrivacyPolicyActivity.class);
        String url = UrlManager.getPrivacyPolicyUrl();
        // WebViewActivity reads this "url" extra and throws if it is missing.
        gecko.putExtra("url", url);

        return gecko;
    }

    /**
     * Configures a WebView for displaying the Privacy Policy
     *
     * @param webView The WebView.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebView(WebView webView) {
        // Called by WebViewActivity.onCreate before loadUrl is issued.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }
}
