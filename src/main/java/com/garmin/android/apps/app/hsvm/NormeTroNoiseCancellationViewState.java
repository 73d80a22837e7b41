/*
 * Holds the four elements of a noise cancellation page, namely navigation bar, main info label, an
 * image and the page background, as an immutable value read through getters.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroNoiseCancellationViewState {
    final NavigationBar mAndroidNavBar;
    final Label mMainInfoLabel;
    final ImageView mNoiseCancellationImage;
    final View mPageBackground;

    /**
     * Unlike the other view states in this package, the navigation bar comes first and the
     * background last; arguments bind by position, so callers must match this order.
     */
    public NormeTroNoiseCancellationViewState(
            NavigationBar androidNavBar,
            Label mainInfoLabel,
            ImageView noiseCancellationImage,
            View pageBackground) {
        this.mAndroidNavBar = androidNavBar;
        this.mMainInfoLabel = mainInfoLabel;
        this.mNoiseCancellationImage = noiseCancellationImage;
        this.mPageBackground = pageBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public Label getMainInfoLabel() {
        return mMainInfoLabel;
    }

    public ImageView getNoiseCancellationImage() {
        return mNoiseCancellationImage;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, with "null" for any element not supplied.
        return "NormeTroNoiseCancellationViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mMainInfoLabel=" + mMainInfoLabel +
                ",mNoiseCancellationImage=" + mNoiseCancellationImage +
                ",mPageBackground=" + mPageBackground +
                "}";
    }
}
