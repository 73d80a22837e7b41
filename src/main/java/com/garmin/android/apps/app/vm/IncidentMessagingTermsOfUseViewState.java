/*
 * Immutable snapshot of a terms-of-use screen: accept and back buttons, a navigation bar, a
 * progress bar and a web view, declared and passed to the constructor in alphabetical order of
 * name. The five references are stored as given, the getters return them unchanged, and toString
 * prints them, showing null as null.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.WebView;

@Keep
public final class IncidentMessagingTermsOfUseViewState {
    final TextButton mAcceptButton;
    final IconTextButton mBackButton;
    final NavigationBar mNavBar;
    final ProgressBar mProgress;
    final WebView mWebView;

    /**
     * No argument is checked or copied, so the caller decides what each element holds, including a
     * null progress bar or web view.
     */
    public IncidentMessagingTermsOfUseViewState(
            TextButton acceptButton,
            IconTextButton backButton,
            NavigationBar navBar,
            ProgressBar progress,
            WebView webView) {
        this.mAcceptButton = acceptButton;
        this.mBackButton = backButton;
        this.mNavBar = navBar;
        this.mProgress = progress;
        this.mWebView = webView;
    }

    public TextButton getAcceptButton() {
        return mAcceptButton;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public String toString() {
        return "IncidentMessagingTermsOfUseViewState{" +
                "mAcceptButton=" + mAcceptButton +
                ",mBackButton=" + mBackButton +
                ",mNavBar=" + mNavBar +
                ",mProgress=" + mProgress +
                ",mWebView=" + mWebView +
                "}";
    }
}
