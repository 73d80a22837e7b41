/*
 * Pairs one background image with one text label as a single immutable entry, used as the list
 * element of the larger things-to-try state.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

@Keep
public final class AlexaThingToTryViewState {
    final ImageView mBackgroundImage;
    final Label mText;

    /**
     * Both references are stored as given, with no copies and no null checks.
     */
    public AlexaThingToTryViewState(
            ImageView backgroundImage,
            Label text) {
        this.mBackgroundImage = backgroundImage;
        this.mText = text;
    }

    public ImageView getBackgroundImage() {
        return mBackgroundImage;
    }

    public Label getText() {
        return mText;
    }

    @Override
    public String toString() {
        // Each part prints through its own toString.
        return "AlexaThingToTryViewState{" +
                "mBackgroundImage=" + mBackgroundImage +
                ",mText=" + mText +
                "}";
    }
}
