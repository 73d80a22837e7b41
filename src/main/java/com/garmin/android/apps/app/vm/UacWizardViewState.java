/*
 * Immutable bundle of the widget states the wizard screen renders, from the web view and progress
 * bar to its labels and continue button.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;
import com.garmin.android.lib.userinterface.WebView;

@Keep
public final class UacWizardViewState {
    final NavigationBar mAndroidNavBar;
    final View mBackground;
    final WebView mWebView;
    final ProgressBar mProgress;
    final Label mTitleLabel;
    final Label mSubtitleLabel;
    final TextButton mContinueButton;

    /**
     * Every argument is stored unchecked in declaration order. Title and subtitle are both Label,
     * so swapping them still compiles and silently exchanges their roles, and nulls pass through
     * to the getters.
     */
    public UacWizardViewState(
            NavigationBar androidNavBar,
            View background,
            WebView webView,
            ProgressBar progress,
            Label titleLabel,
            Label subtitleLabel,
            TextButton continueButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackground = background;
        this.mWebView = webView;
        this.mProgress = progress;
        this.mTitleLabel = titleLabel;
        this.mSubtitleLabel = subtitleLabel;
        this.mContinueButton = continueButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackground() {
        return mBackground;
    }

    /**
     * Getters return the stored objects themselves, so the holder adds no copying of the widget
     * states.
     */
    public WebView getWebView() {
        return mWebView;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getSubtitleLabel() {
        return mSubtitleLabel;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    /**
     * Concatenation prints each field through its own toString, or as null for an absent one.
     */
    @Override
    public String toString() {
        return "UacWizardViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackground=" + mBackground +
                ",mWebView=" + mWebView +
                ",mProgress=" + mProgress +
                ",mTitleLabel=" + mTitleLabel +
                ",mSubtitleLabel=" + mSubtitleLabel +
                ",mContinueButton=" + mContinueButton +
                "}";
    }
}
