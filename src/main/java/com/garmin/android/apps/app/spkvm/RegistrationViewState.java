/*
 * A snapshot of the registration screen, holding background, nav bar, title, back and next
 * buttons, progress bar and status label. The fields are final and set once by the constructor,
 * and the getters return them unchanged. toString prints them in declaration order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class RegistrationViewState {
    /**
     * Package-private final fields store the constructor arguments as given, with no null checks.
     */
    final View mBackground;
    final View mNavBar;
    final Label mTitle;
    final IconTextButton mBackButton;
    final IconTextButton mNextButton;
    final ProgressBar mProgress;
    final Label mStatusLabel;

    /**
     * backButton and nextButton are both IconTextButtons, and the two Views and two Labels also
     * pair up by type. Passing a pair in swapped order compiles without error and misplaces
     * content.
     */
    public RegistrationViewState(
            View background,
            View navBar,
            Label title,
            IconTextButton backButton,
            IconTextButton nextButton,
            ProgressBar progress,
            Label statusLabel) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mTitle = title;
        this.mBackButton = backButton;
        this.mNextButton = nextButton;
        this.mProgress = progress;
        this.mStatusLabel = statusLabel;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public Label getTitle() {
        return mTitle;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public IconTextButton getNextButton() {
        return mNextButton;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    @Override
    public String toString() {
        // A null field prints as "null" through concatenation rather than throwing.
        return "RegistrationViewState{" +
                "mBackground=" + mBackground + "," +
                "mNavBar=" + mNavBar + "," +
                "mTitle=" + mTitle + "," +
                "mBackButton=" + mBackButton + "," +
                "mNextButton=" + mNextButton + "," +
                "mProgress=" + mProgress + "," +
                "mStatusLabel=" + mStatusLabel +
                "}";
    }
}
