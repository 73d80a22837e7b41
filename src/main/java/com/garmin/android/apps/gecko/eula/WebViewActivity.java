package com.garmin.android.apps.gecko.eula;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.BaseDialogActivity;

import kotlin.Unit;

import locale.WebViewModel;

/**
 * Generic activity that displays a web page in a WebView
 */
public class WebViewActivity extends BaseDialogActivity {

    /**
     * Routed through the dispatcher so any registered back callbacks run before the default
     * handling.
     */
    private void onCloseRequested(Unit obj) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewModel webViewModel = new WebViewModel();

        WebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Lets the layout observe the view model's LiveData on this activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(webViewModel);

        // Set a listener to respond to progress updates on the WebView
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                ProgressBar progressBar = binding.progressBar;
                // The bar is shown only while loading. At 30 it is made visible and set to 30; at
                // 100 it is set full and then hidden.
                if (progress < 100 && progressBar.getVisibility() != ViewGroup.VISIBLE) {
                    progressBar.setVisibility(ViewGroup.VISIBLE);
                }
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(ViewGroup.GONE);
                }
            }
        });

        // Load the web view with the given URL
        Bundle extras = getIntent().getExtras();

        // With no extras nothing is loaded and no error is raised. Extras without a "url" string
        // throw instead.
        if (extras != null) {
            String url = extras.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Could not get URL from extras");
            }

            // WebViewClient must be set before loading the WebView
            binding.webView.setWebViewClient(new WebViewClient());
            // The subclass hook runs before the page load is started.
            configureWebView(binding.webView);
            // With a WebViewClient set, links followed in the page load in this WebView instead of
            // being handed to another app.
            binding.webView.loadUrl(url);
        } else {
            configureWebView(binding.webView);
        }

        webViewModel.getCloseEvent().observe(this, this::onCloseRequested);
        webViewModel.initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCleanUp() {

    }

    // Subclasses can override this to customize the webview
    @SuppressWarnings({"UnusedDeclaration", "EmptyMethod", "RedundantSuppression"})
    protected void configureWebView(WebView webView) {

    }
}
