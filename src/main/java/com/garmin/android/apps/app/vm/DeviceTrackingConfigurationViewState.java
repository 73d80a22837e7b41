/*
 * Immutable snapshot of a device-tracking configuration page. It holds three text buttons, title
 * and body labels, an image with its own background view, a page background, a navigation bar, two
 * progress bars and a plain Color for the Android scrollbar. The fields are declared in
 * alphabetical order of their names, and the constructor takes them in that same order. Every
 * value is fixed at construction and exposed through its getter, and toString prints all thirteen
 * fields.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DeviceTrackingConfigurationViewState {
    final TextButton mActionButton;
    /**
     * This is the only field that holds a plain value rather than a widget.
     */
    final Color mAndroidScrollbarColor;
    final Label mBodyLabel;
    final ImageView mImage;
    final View mImageBackground;
    /**
     * This is one of two ProgressBar fields. The other, mUpdateProgress, has its own background
     * view in mUpdateProgressBackground, while this one has none.
     */
    final ProgressBar mLoadingIndicator;
    final TextButton mMaybeLaterButton;
    final NavigationBar mNavBar;
    final View mPageBackground;
    final TextButton mPrivacyPolicyButton;
    final Label mTitleLabel;
    final ProgressBar mUpdateProgress;
    final View mUpdateProgressBackground;

    /**
     * There are thirteen positional parameters in alphabetical order. The three TextButtons
     * (action, maybe-later, privacy policy) and the two ProgressBars are spread across the list,
     * so passing one in another's slot still compiles but wires the wrong widget. Nothing here
     * checks for null or copies an argument.
     */
    public DeviceTrackingConfigurationViewState(
            TextButton actionButton,
            Color androidScrollbarColor,
            Label bodyLabel,
            ImageView image,
            View imageBackground,
            ProgressBar loadingIndicator,
            TextButton maybeLaterButton,
            NavigationBar navBar,
            View pageBackground,
            TextButton privacyPolicyButton,
            Label titleLabel,
            ProgressBar updateProgress,
            View updateProgressBackground) {
        this.mActionButton = actionButton;
        this.mAndroidScrollbarColor = androidScrollbarColor;
        this.mBodyLabel = bodyLabel;
        this.mImage = image;
        this.mImageBackground = imageBackground;
        this.mLoadingIndicator = loadingIndicator;
        this.mMaybeLaterButton = maybeLaterButton;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mPrivacyPolicyButton = privacyPolicyButton;
        this.mTitleLabel = titleLabel;
        this.mUpdateProgress = updateProgress;
        this.mUpdateProgressBackground = updateProgressBackground;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    public Label getBodyLabel() {
        return mBodyLabel;
    }

    public ImageView getImage() {
        return mImage;
    }

    public View getImageBackground() {
        return mImageBackground;
    }

    public ProgressBar getLoadingIndicator() {
        return mLoadingIndicator;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getPrivacyPolicyButton() {
        return mPrivacyPolicyButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public ProgressBar getUpdateProgress() {
        return mUpdateProgress;
    }

    public View getUpdateProgressBackground() {
        return mUpdateProgressBackground;
    }

    @Override
    public String toString() {
        // Each widget's own toString supplies its part of the output, and null fields appear as
        // "null".
        return "DeviceTrackingConfigurationViewState{" +
                "mActionButton=" + mActionButton +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                ",mBodyLabel=" + mBodyLabel +
                ",mImage=" + mImage +
                ",mImageBackground=" + mImageBackground +
                ",mLoadingIndicator=" + mLoadingIndicator +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mPrivacyPolicyButton=" + mPrivacyPolicyButton +
                ",mTitleLabel=" + mTitleLabel +
                ",mUpdateProgress=" + mUpdateProgress +
                ",mUpdateProgressBackground=" + mUpdateProgressBackground +
                "}";
    }
}
