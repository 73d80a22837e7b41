/*
 * Shows a local HTML page described by a shared native view model, inside a dialog-style activity.
 * onCreate inflates the layout, wires the close and action buttons and fetches the view model
 * singleton. onResume attaches the delegate and copies the current view state into the views, and
 * onPause detaches it, so the view model can call back only while this activity is resumed. The
 * action button runs the view model's command, which may call the delegate's launch method.
 */
package com.garmin.android.apps.gecko.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.ViewBinder;
import app.databinding.WebPageBinding3;

import com.garmin.android.apps.app.vm.ThingsToTryWebviewViewModelDelegateIntf;
import com.garmin.android.apps.app.vm.ThingsToTryWebviewViewModelIntf;
import com.garmin.android.apps.app.vm.ThingsToTryWebviewViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.BaseDialogActivity;
import com.garmin.android.apps.gecko.main.GeckoApplication;

public class ThingsToTryWebActivity extends BaseDialogActivity {

    private ThingsToTryWebviewViewModelIntf viewModel;

    private WebPageBinding3 binding;

    /**
     * Static accessor used by the action button's listener; it returns null until onCreate has
     * assigned the view model.
     */
    static ThingsToTryWebviewViewModelIntf getViewModel(ThingsToTryWebActivity webActivity) {
        return webActivity.viewModel;
    }

    /**
     * Does nothing unless both the view model and its view state exist, leaving the inflated
     * defaults on screen.
     */
    private void bindViewState() {
        if (viewModel != null && viewModel.getViewState() != null) {
            ThingsToTryWebviewViewState viewState = viewModel.getViewState();
            // background
            ViewBinder.bindView(binding.rootLayout, viewState.getBackground());
            // Nav Bar
            ViewBinder.bindView(binding.divider, viewState.getNavBar());
            // Android back button
            ViewBinder.bindIconButton(binding.closeButton, viewState.getAndroidBackButton());
            // Android title
            ViewBinder.bindLabel(binding.titleText, viewState.getAndroidTitle());
            // Action button
            ViewBinder.bindTextButton(binding.backButton, viewState.getActionButton());
            // Visibility is set after bindTextButton from the same action button state, and GONE
            // is used so a hidden button takes no space.
            binding.backButton.setVisibility(
                viewState.getActionButton().getIsVisible() ? View.VISIBLE : View.GONE);
            // The url to show
            String finalUrl = "file://" + viewState.getWebviewUrl();
            binding.contentView.getSettings().setAllowFileAccess(true);
            binding.contentView.loadUrl(finalUrl);
            // Color 0 is fully transparent, so the root layout's bound background shows behind the
            // page.
            binding.contentView.setBackgroundColor(0);
            binding.contentView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * One delegate instance is reused on every resume. Its only callback forwards the view model's
     * launch request to the application's component.
     */
    private ThingsToTryWebviewViewModelDelegateIntf delegate = new ThingsToTryWebviewViewModelDelegateIntf() {
        @Override
        public void launchAlexaApp() {
            ((GeckoApplication) getApplication()).getAppComponent().launchAmazonDee();
        }
    };

    @Override
    protected void onCleanUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_things_to_try_webview);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (getViewModel(ThingsToTryWebActivity.this) != null) {
                   getViewModel(ThingsToTryWebActivity.this).getActionButtonCommand().execute();
               }
            }
        });

        // The view model is a process-wide singleton, so onResume binds whatever state the shared
        // model holds at that moment.
        viewModel = ThingsToTryWebviewViewModelIntf.getSingleton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            // Clearing the delegate on pause stops the shared view model from calling into an
            // activity that is no longer in front.
            viewModel.clearDelegate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.setDelegate(delegate);
        }
        bindViewState();
    }
}
