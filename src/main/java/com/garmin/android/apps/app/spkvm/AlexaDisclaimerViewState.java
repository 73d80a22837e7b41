/*
 * Bundles the nine widgets of the disclaimer screen (background and nav bar views, a title, back
 * and next buttons, and header, two description and next labels) into one value. All nine are
 * passed together to the constructor and stored in final fields, so the set of widgets cannot
 * change after construction. The getters return the same references, and toString lists the fields
 * in declaration order for logging.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AlexaDisclaimerViewState {

    /**
     * Fields are package-private, so classes in this package can read them directly as well as
     * through the getters.
     */
    final View mBackground;

    final View mNavBar;

    final Label mTitle;

    final IconTextButton mBackButton;

    final IconTextButton mNextButton;

    final Label mHeaderLabel;

    final Label mDescription1Label;

    final Label mDescription2Label;

    final Label mNextLabel;

    public AlexaDisclaimerViewState(@NonNull View background, @NonNull View navBar, @NonNull Label title, @NonNull IconTextButton backButton, @NonNull IconTextButton nextButton, @NonNull Label headerLabel, @NonNull Label description1Label, @NonNull Label description2Label, @NonNull Label nextLabel) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mTitle = title;
        this.mBackButton = backButton;
        this.mNextButton = nextButton;
        this.mHeaderLabel = headerLabel;
        this.mDescription1Label = description1Label;
        this.mDescription2Label = description2Label;
        this.mNextLabel = nextLabel;
    }

    @NonNull
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    /** View */
    @NonNull
    public View getBackground() {
        return mBackground;
    }

    @NonNull
    public Label getDescription1Label() {
        return mDescription1Label;
    }

    @NonNull
    public Label getDescription2Label() {
        return mDescription2Label;
    }

    @NonNull
    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    /** View */
    @NonNull
    public View getNavBar() {
        return mNavBar;
    }

    @NonNull
    public IconTextButton getNextButton() {
        return mNextButton;
    }

    @NonNull
    public Label getNextLabel() {
        return mNextLabel;
    }

    @NonNull
    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "AlexaDisclaimerViewState{" +
                "mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mTitle=" + mTitle +
                ",mBackButton=" + mBackButton +
                ",mNextButton=" + mNextButton +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mDescription1Label=" + mDescription1Label +
                ",mDescription2Label=" + mDescription2Label +
                ",mNextLabel=" + mNextLabel +
                "}";
    }
}
