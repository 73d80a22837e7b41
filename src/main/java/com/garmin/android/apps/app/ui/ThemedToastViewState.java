/*
 * Pairs the background view and message label of a themed toast, as returned by
 * ThemedDialogProviderIntf.getThemedToastViewState. Both references are final and are exposed
 * through getters.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ThemedToastViewState {
    final View mBackgroundView;
    final Label mMessageLabel;

    public ThemedToastViewState(
            View backgroundView,
            Label messageLabel) {
        this.mBackgroundView = backgroundView;
        this.mMessageLabel = messageLabel;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getMessageLabel() {
        return mMessageLabel;
    }

    @Override
    public String toString() {
        // The toast parts are printed through their own toString, and null prints as null.
        return "ThemedToastViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mMessageLabel=" + mMessageLabel +
                "}";
    }
}
