/*
 * Bundles the styled parts of the open source screen: an Android navigation bar, a background view
 * and a text label. StaticViewStateProviderIntf.getOpenSourceView returns one of these for a given
 * text. The three references are final and set once.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class OpenSourceViewState {
    final NavigationBar mAndroidNavBar;
    final View mBackgroundView;
    final Label mOpenSourceLabel;

    public OpenSourceViewState(
            NavigationBar androidNavBar,
            View backgroundView,
            Label openSourceLabel) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackgroundView = backgroundView;
        this.mOpenSourceLabel = openSourceLabel;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getOpenSourceLabel() {
        return mOpenSourceLabel;
    }

    @Override
    public String toString() {
        // Concatenation prints any null part as null instead of failing.
        return "OpenSourceViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackgroundView=" + mBackgroundView +
                ",mOpenSourceLabel=" + mOpenSourceLabel +
                "}";
    }
}
