/*
 * Pairs a string id with the text button for one entry in the vehicle screen's button bar, the
 * element type of LocateVehicleViewState.getButtonBarItems. Both values are stored and returned as
 * given, with no check that ids are unique.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class LocateVehicleButtonBarItemViewState {
    final String mId;
    final TextButton mButton;

    public LocateVehicleButtonBarItemViewState(
            String id,
            TextButton button) {
        this.mId = id;
        this.mButton = button;
    }

    public String getId() {
        return mId;
    }

    public TextButton getButton() {
        return mButton;
    }

    @Override
    public String toString() {
        return "LocateVehicleButtonBarItemViewState{" +
                "mId=" + mId +
                ",mButton=" + mButton +
                "}";
    }
}
