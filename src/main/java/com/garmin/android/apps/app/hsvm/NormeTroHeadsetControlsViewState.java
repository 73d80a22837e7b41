/*
 * Holds the contents of a headset controls page in one immutable value: page background,
 * navigation bar, device image, an info label, and three buttons for adjusting volume, skipping
 * tracks and play or pause. The constructor keeps each reference as passed and the getters hand
 * the same objects back; toString prints all seven in declaration order.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NormeTroHeadsetControlsViewState {
    /**
     * Final and package-private, so reads from this package can bypass the getters but no code can
     * replace a field.
     */
    final View mPageBackground;
    final NavigationBar mAndroidNavBar;
    final ImageView mDeviceImage;
    final Label mInfoLabel;
    final TextButton mAdjustVolumeButton;
    final TextButton mSkipTracksButton;
    final TextButton mPlayOrPauseButton;

    /**
     * Parameters are positional and three share the type TextButton, so the volume, skip and
     * play-or-pause buttons must be passed in exactly this order or they land in the wrong fields
     * without any error.
     */
    public NormeTroHeadsetControlsViewState(
            View pageBackground,
            NavigationBar androidNavBar,
            ImageView deviceImage,
            Label infoLabel,
            TextButton adjustVolumeButton,
            TextButton skipTracksButton,
            TextButton playOrPauseButton) {
        this.mPageBackground = pageBackground;
        this.mAndroidNavBar = androidNavBar;
        this.mDeviceImage = deviceImage;
        this.mInfoLabel = infoLabel;
        this.mAdjustVolumeButton = adjustVolumeButton;
        this.mSkipTracksButton = skipTracksButton;
        this.mPlayOrPauseButton = playOrPauseButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public TextButton getAdjustVolumeButton() {
        return mAdjustVolumeButton;
    }

    public TextButton getSkipTracksButton() {
        return mSkipTracksButton;
    }

    public TextButton getPlayOrPauseButton() {
        return mPlayOrPauseButton;
    }

    @Override
    public String toString() {
        return "NormeTroHeadsetControlsViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mDeviceImage=" + mDeviceImage +
                ",mInfoLabel=" + mInfoLabel +
                ",mAdjustVolumeButton=" + mAdjustVolumeButton +
                ",mSkipTracksButton=" + mSkipTracksButton +
                ",mPlayOrPauseButton=" + mPlayOrPauseButton +
                "}";
    }
}
