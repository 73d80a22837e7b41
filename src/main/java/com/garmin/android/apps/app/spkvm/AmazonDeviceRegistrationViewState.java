/*
 * Bundles the seven widgets of the registration screen (background and nav bar views, a title,
 * back and next buttons, a progress bar and a status label) into one value. They are passed
 * together to the constructor, stored in final fields and returned unchanged by the getters;
 * toString prints them in declaration order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AmazonDeviceRegistrationViewState {

    /**
     * Package-private, like every field here, so classes in this package can read them without the
     * getters.
     */
    final View mBackground;

    final View mNavBar;

    final Label mTitle;

    final IconTextButton mBackButton;

    final IconTextButton mNextButton;

    final ProgressBar mProgress;

    final Label mStatusLabel;

    public AmazonDeviceRegistrationViewState(@NonNull View background, @NonNull View navBar, @NonNull Label title, @NonNull IconTextButton backButton, @NonNull IconTextButton nextButton, @NonNull ProgressBar progress, @NonNull Label statusLabel) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mTitle = title;
        this.mBackButton = backButton;
        this.mNextButton = nextButton;
        this.mProgress = progress;
        this.mStatusLabel = statusLabel;
    }

    /** IconTextButton */
    @NonNull
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    /** View background */
    @NonNull
    public View getBackground() {
        return mBackground;
    }

    @NonNull
    public View getNavBar() {
        return mNavBar;
    }

    /** IconTextButton */
    @NonNull
    public IconTextButton getNextButton() {
        return mNextButton;
    }

    /** ProgressBar */
    @NonNull
    public ProgressBar getProgress() {
        return mProgress;
    }

    /** Label - status text */
    @NonNull
    public Label getStatusLabel() {
        return mStatusLabel;
    }

    @NonNull
    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // String concatenation calls each widget's own toString, and a null field would print as
        // null instead of throwing.
        return "AmazonDeviceRegistrationViewState{" +
                "mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mTitle=" + mTitle +
                ",mBackButton=" + mBackButton +
                ",mNextButton=" + mNextButton +
                ",mProgress=" + mProgress +
                ",mStatusLabel=" + mStatusLabel +
                "}";
    }
}
