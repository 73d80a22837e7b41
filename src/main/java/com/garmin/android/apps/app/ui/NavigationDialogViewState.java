/*
 * Bundles the seven styled widgets of the navigation dialog: close button, four labels, background
 * view and progress bar. DialogStyleFactoryIntf.createViewStateForNavigationInfo returns one of
 * these. Each reference is final and set once in the constructor, and the getters and toString
 * only read them. Whether the widget objects themselves can change depends on their own types.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NavigationDialogViewState {
    /**
     * The fields are package-private, so code in this package can read them directly without going
     * through the getters.
     */
    final IconButton mCloseButton;
    final Label mDestinationNameLabel;
    final View mDialogBackground;
    final Label mNavigateToLabel;
    final ProgressBar mProgressBar;
    final Label mSayLabel;
    final Label mYesNoCancelLabel;

    /**
     * Parameters follow the alphabetical order of the fields. Four of them are Label, so swapping,
     * for example, sayLabel and yesNoCancelLabel still compiles and must be caught by position.
     */
    public NavigationDialogViewState(
            IconButton closeButton,
            Label destinationNameLabel,
            View dialogBackground,
            Label navigateToLabel,
            ProgressBar progressBar,
            Label sayLabel,
            Label yesNoCancelLabel) {
        this.mCloseButton = closeButton;
        this.mDestinationNameLabel = destinationNameLabel;
        this.mDialogBackground = dialogBackground;
        this.mNavigateToLabel = navigateToLabel;
        this.mProgressBar = progressBar;
        this.mSayLabel = sayLabel;
        this.mYesNoCancelLabel = yesNoCancelLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Label getDestinationNameLabel() {
        return mDestinationNameLabel;
    }

    public View getDialogBackground() {
        return mDialogBackground;
    }

    public Label getNavigateToLabel() {
        return mNavigateToLabel;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Label getSayLabel() {
        return mSayLabel;
    }

    public Label getYesNoCancelLabel() {
        return mYesNoCancelLabel;
    }

    @Override
    public String toString() {
        // Each widget is rendered through its own toString via String.valueOf, so a null widget
        // prints as null rather than throwing.
        return "NavigationDialogViewState{" +
                "mCloseButton=" + mCloseButton +
                ",mDestinationNameLabel=" + mDestinationNameLabel +
                ",mDialogBackground=" + mDialogBackground +
                ",mNavigateToLabel=" + mNavigateToLabel +
                ",mProgressBar=" + mProgressBar +
                ",mSayLabel=" + mSayLabel +
                ",mYesNoCancelLabel=" + mYesNoCancelLabel +
                "}";
    }
}
