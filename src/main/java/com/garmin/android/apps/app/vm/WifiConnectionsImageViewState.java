/*
 * Holds four parts of a device picture area: an animation given as a String, the View behind that
 * animation, an ImageView for a still device image, and the View behind that image. All fields are
 * final and set once by the constructor. The getters return them unchanged, and toString prints
 * them in declaration order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WifiConnectionsImageViewState {
    /**
     * Kept as a raw String with no parsing or check here, so a null or empty value passes through
     * untouched.
     */
    final String mDeviceAnimation;
    final View mDeviceAnimationImageBackground;
    final ImageView mDeviceImage;
    final View mDeviceImageBackground;

    public WifiConnectionsImageViewState(
            String deviceAnimation,
            View deviceAnimationImageBackground,
            ImageView deviceImage,
            View deviceImageBackground) {
        this.mDeviceAnimation = deviceAnimation;
        this.mDeviceAnimationImageBackground = deviceAnimationImageBackground;
        this.mDeviceImage = deviceImage;
        this.mDeviceImageBackground = deviceImageBackground;
    }

    public String getDeviceAnimation() {
        return mDeviceAnimation;
    }

    public View getDeviceAnimationImageBackground() {
        return mDeviceAnimationImageBackground;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    @Override
    public String toString() {
        return "WifiConnectionsImageViewState{" +
                "mDeviceAnimation=" + mDeviceAnimation +
                ",mDeviceAnimationImageBackground=" + mDeviceAnimationImageBackground +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceImageBackground=" + mDeviceImageBackground +
                "}";
    }
}
