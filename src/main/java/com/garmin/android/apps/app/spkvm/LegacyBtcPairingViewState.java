/*
 * Holds ten UI elements of a legacy pairing view: a NavigationBar, a background view, cancel, help
 * and scan-QR-code buttons, description and looking labels, a device image on its own background,
 * and a progress bar. An instance is what LegacyBtcPairingViewModelDelegateIntf.updateView
 * receives, so one object carries the whole view at once. Fields are final and set only by the
 * constructor.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class LegacyBtcPairingViewState {
    final NavigationBar mAndroidNavBar;
    final View mBackgroundColor;
    /**
     * Three TextButtons sit at positions three, seven and ten (cancel, help and scan QR code);
     * swapping any two of them still compiles.
     */
    final TextButton mCancelButton;
    final Label mDescriptionLabel;
    final ImageView mDeviceImage;
    final View mDeviceImageBackground;
    final TextButton mHelpButton;
    final Label mLookingText;
    /**
     * The only ProgressBar among these view states; it is stored and returned like any other
     * element, with no progress value kept by this class.
     */
    final ProgressBar mProgressBar;
    final TextButton mScanQrCodeButton;

    /**
     * Parameters are in alphabetical order and are stored without null checks; the two Labels at
     * positions four and eight are another pair the compiler will not tell apart.
     */
    public LegacyBtcPairingViewState(
            NavigationBar androidNavBar,
            View backgroundColor,
            TextButton cancelButton,
            Label descriptionLabel,
            ImageView deviceImage,
            View deviceImageBackground,
            TextButton helpButton,
            Label lookingText,
            ProgressBar progressBar,
            TextButton scanQrCodeButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackgroundColor = backgroundColor;
        this.mCancelButton = cancelButton;
        this.mDescriptionLabel = descriptionLabel;
        this.mDeviceImage = deviceImage;
        this.mDeviceImageBackground = deviceImageBackground;
        this.mHelpButton = helpButton;
        this.mLookingText = lookingText;
        this.mProgressBar = progressBar;
        this.mScanQrCodeButton = scanQrCodeButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    public TextButton getHelpButton() {
        return mHelpButton;
    }

    public Label getLookingText() {
        return mLookingText;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public TextButton getScanQrCodeButton() {
        return mScanQrCodeButton;
    }

    /**
     * An all-null instance prints
     * LegacyBtcPairingViewState{mAndroidNavBar=null,...,mScanQrCodeButton=null}.
     */
    @Override
    public String toString() {
        return "LegacyBtcPairingViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mCancelButton=" + mCancelButton +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceImageBackground=" + mDeviceImageBackground +
                ",mHelpButton=" + mHelpButton +
                ",mLookingText=" + mLookingText +
                ",mProgressBar=" + mProgressBar +
                ",mScanQrCodeButton=" + mScanQrCodeButton +
                "}";
    }
}
