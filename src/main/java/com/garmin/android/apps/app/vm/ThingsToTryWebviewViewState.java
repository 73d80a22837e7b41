/*
 * Immutable state for the things-to-try web view screen: an action button, a back button, a title
 * label, background and nav bar views, and the address string of the page to show, all set once
 * and returned by getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ThingsToTryWebviewViewState {
    final TextButton mActionButton;
    final IconButton mAndroidBackButton;
    final Label mAndroidTitle;
    final View mBackground;
    final View mNavBar;
    /**
     * Plain string, not parsed or checked here; an empty or null value is passed through unchanged
     * to whoever loads it.
     */
    final String mWebviewUrl;

    public ThingsToTryWebviewViewState(
            TextButton actionButton,
            IconButton androidBackButton,
            Label androidTitle,
            View background,
            View navBar,
            String webviewUrl) {
        this.mActionButton = actionButton;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidTitle = androidTitle;
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mWebviewUrl = webviewUrl;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidTitle() {
        return mAndroidTitle;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public String getWebviewUrl() {
        return mWebviewUrl;
    }

    @Override
    public String toString() {
        // Prints all six fields in order, with the address string included verbatim.
        return "ThingsToTryWebviewViewState{" +
                "mActionButton=" + mActionButton +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidTitle=" + mAndroidTitle +
                ",mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mWebviewUrl=" + mWebviewUrl +
                "}";
    }
}
