/*
 * Immutable description of the onboarding device-picker screen, carrying widget states, two colors
 * and the list of device entries to show.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TroubleshooterOnboardingLaunchViewState {
    final View mBackgroundView;
    final Label mTitleLabel;
    final IconButton mCloseButton;
    final Color mSeparatorColor;
    final Color mAndroidScrollbarColor;
    /**
     * Stored as the caller's own list object, and getDeviceList returns that same object, so its
     * contents can still change after construction.
     */
    final ArrayList<TroubleshooterDeviceState> mDeviceList;

    /**
     * Assigns each argument unchecked, so nulls are accepted and returned unchanged by the
     * getters.
     */
    public TroubleshooterOnboardingLaunchViewState(
            View backgroundView,
            Label titleLabel,
            IconButton closeButton,
            Color separatorColor,
            Color androidScrollbarColor,
            ArrayList<TroubleshooterDeviceState> deviceList) {
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mCloseButton = closeButton;
        this.mSeparatorColor = separatorColor;
        this.mAndroidScrollbarColor = androidScrollbarColor;
        this.mDeviceList = deviceList;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Color getSeparatorColor() {
        return mSeparatorColor;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    public ArrayList<TroubleshooterDeviceState> getDeviceList() {
        return mDeviceList;
    }

    /**
     * Concatenation prints each field through its own toString, or as the text null.
     */
    @Override
    public String toString() {
        return "TroubleshooterOnboardingLaunchViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mCloseButton=" + mCloseButton +
                ",mSeparatorColor=" + mSeparatorColor +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                ",mDeviceList=" + mDeviceList +
                "}";
    }
}
