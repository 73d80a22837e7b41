/*
 * Holds the saved places card's widgets: a title label plus a content button, background view and
 * content label for the user's locations. The constructor copies each reference into a final
 * field; the getters return them unchanged, and toString lists them.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SavedPlacesCardViewState {
    /**
     * Fields are final and package-private; same-package code may read them directly, but nothing
     * can reassign them.
     */
    final Label mTitleLabel;
    final TextButton mMyLocationsContentButton;
    final View mMyLocationsBackgroundView;
    final Label mMyLocationsContentLabel;

    public SavedPlacesCardViewState(
            Label titleLabel,
            TextButton myLocationsContentButton,
            View myLocationsBackgroundView,
            Label myLocationsContentLabel) {
        this.mTitleLabel = titleLabel;
        this.mMyLocationsContentButton = myLocationsContentButton;
        this.mMyLocationsBackgroundView = myLocationsBackgroundView;
        this.mMyLocationsContentLabel = myLocationsContentLabel;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public TextButton getMyLocationsContentButton() {
        return mMyLocationsContentButton;
    }

    public View getMyLocationsBackgroundView() {
        return mMyLocationsBackgroundView;
    }

    public Label getMyLocationsContentLabel() {
        return mMyLocationsContentLabel;
    }

    @Override
    public String toString() {
        // Any null widget appears as null in the output instead of causing an exception.
        return "SavedPlacesCardViewState{" +
                "mTitleLabel=" + mTitleLabel +
                ",mMyLocationsContentButton=" + mMyLocationsContentButton +
                ",mMyLocationsBackgroundView=" + mMyLocationsBackgroundView +
                ",mMyLocationsContentLabel=" + mMyLocationsContentLabel +
                "}";
    }
}
