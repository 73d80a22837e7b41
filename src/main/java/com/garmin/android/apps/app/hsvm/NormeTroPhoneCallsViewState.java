/*
 * Immutable holder for the interface elements of the phone-calls page: a navigation bar, a
 * background view, a title label, a header image and a message label. Values are set once through
 * the constructor and read through plain getters.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroPhoneCallsViewState {

    final NavigationBar mAndroidNavBar;

    final Label mMainInfoLabel;

    final Label mNavTitle;

    final View mPageBackground;

    final ImageView mPhoneCallsImage;

    /**
     * Parameter names differ from field names: mainNavigationBar2 fills mAndroidNavBar, background
     * fills mPageBackground, pageTitle fills mNavTitle, headerImage fills mPhoneCallsImage and
     * messageLabel fills mMainInfoLabel. Nothing is checked, so a null argument is stored and
     * returned as null.
     */
    public NormeTroPhoneCallsViewState(NavigationBar mainNavigationBar2, View background, Label pageTitle, ImageView headerImage, Label messageLabel) {
        this.mAndroidNavBar = mainNavigationBar2;
        this.mPageBackground = background;
        this.mNavTitle = pageTitle;
        this.mPhoneCallsImage = headerImage;
        this.mMainInfoLabel = messageLabel;
    }

    public NavigationBar getAndroidNavBar() {
        return this.mAndroidNavBar;
    }

    public Label getMainInfoLabel() {
        return this.mMainInfoLabel;
    }

    public Label getNavTitle() {
        return this.mNavTitle;
    }

    public View getPageBackground() {
        return this.mPageBackground;
    }

    public ImageView getPhoneCallsImage() {
        return this.mPhoneCallsImage;
    }

    @Override
    public String toString() {
        // Prints fields in constructor-argument order, not declaration order, and a null field
        // appears as the text null, e.g. ",mNavTitle=null".
        return "NormeTroPhoneCallsViewState{mAndroidNavBar=" + this.mAndroidNavBar + ",mPageBackground=" + this.mPageBackground + ",mNavTitle=" + this.mNavTitle + ",mPhoneCallsImage=" + this.mPhoneCallsImage + ",mMainInfoLabel=" + this.mMainInfoLabel + "}";
    }
}
