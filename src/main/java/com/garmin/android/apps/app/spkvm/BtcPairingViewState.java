/*
 * A snapshot of the pairing screen that holds one element description for each on-screen piece,
 * from toolbar and cancel button to device image, progress bar, texts and help button. Every field
 * is final and set only in the constructor, then read back through getters. toString prints every
 * field in declaration order for logging.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class BtcPairingViewState {
    /**
     * Fields are final but package-private, so classes in this package can read them without the
     * getters. References are stored exactly as passed, with no null checks. The field holds a
     * View element, not a color value.
     */
    final View mBackgroundColor;
    final View mToolbar;
    final Label mToolbarTitle;
    final TextButton mCancelButton;
    final View mDeviceImageBackground;
    final ImageView mDeviceImage;
    final ProgressBar mProgressBar;
    final Label mLookingText;
    final Label mDescriptionLabel;
    final TextButton mHelpButton;
    
    /**
     * Arguments follow field order. Several share a type: three Views, three Labels and two
     * TextButtons. Swapping two of the same type compiles without error and puts content in the
     * wrong slot, for example cancelButton and helpButton.
     */
    public BtcPairingViewState(
            View backgroundColor,
            View toolbar,
            Label toolbarTitle,
            TextButton cancelButton,
            View deviceImageBackground,
            ImageView deviceImage,
            ProgressBar progressBar,
            Label lookingText,
            Label descriptionLabel,
            TextButton helpButton) {
        this.mBackgroundColor = backgroundColor;
        this.mToolbar = toolbar;
        this.mToolbarTitle = toolbarTitle;
        this.mCancelButton = cancelButton;
        this.mDeviceImageBackground = deviceImageBackground;
        this.mDeviceImage = deviceImage;
        this.mProgressBar = progressBar;
        this.mLookingText = lookingText;
        this.mDescriptionLabel = descriptionLabel;
        this.mHelpButton = helpButton;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public Label getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Label getLookingText() {
        return mLookingText;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getHelpButton() {
        return mHelpButton;
    }

    @Override
    public String toString() {
        // Fields are joined with commas. A null element prints as "null" through string
        // concatenation rather than throwing.
        return "BtcPairingViewState{" +
                "mBackgroundColor=" + mBackgroundColor + "," +
                "mToolbar=" + mToolbar + "," +
                "mToolbarTitle=" + mToolbarTitle + "," +
                "mCancelButton=" + mCancelButton + "," +
                "mDeviceImageBackground=" + mDeviceImageBackground + "," +
                "mDeviceImage=" + mDeviceImage + "," +
                "mProgressBar=" + mProgressBar + "," +
                "mLookingText=" + mLookingText + "," +
                "mDescriptionLabel=" + mDescriptionLabel + "," +
                "mHelpButton=" + mHelpButton +
                "}";
    }
}
