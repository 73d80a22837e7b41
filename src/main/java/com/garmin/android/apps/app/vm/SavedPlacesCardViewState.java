package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class SavedPlacesCardViewState {
    final Label mTitleLabel;
    final TextButton mMyLocationsContentButton;

    public SavedPlacesCardViewState(
            Label titleLabel,
            TextButton myLocationsContentButton) {
        this.mTitleLabel = titleLabel;
        this.mMyLocationsContentButton = myLocationsContentButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public TextButton getMyLocationsContentButton() {
        return mMyLocationsContentButton;
    }

    @Override
    public String toString() {
        return "SavedPlacesCardViewState{" +
                "mTitleLabel=" + mTitleLabel +
                ",mMyLocationsContentButton=" + mMyLocationsContentButton +
                "}";
    }
}
