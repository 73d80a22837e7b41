/*
 * Immutable pair of a background view and a disclaimer label. Both are given to the constructor,
 * read through getters and printed by toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DisclaimerViewState {
    final View mBackground;
    final Label mDisclaimerLabel;

    public DisclaimerViewState(
            View background,
            Label disclaimerLabel) {
        this.mBackground = background;
        this.mDisclaimerLabel = disclaimerLabel;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getDisclaimerLabel() {
        return mDisclaimerLabel;
    }

    @Override
    public String toString() {
        return "DisclaimerViewState{" +
                "mBackground=" + mBackground +
                ",mDisclaimerLabel=" + mDisclaimerLabel +
                "}";
    }
}
