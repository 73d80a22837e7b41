/*
 * Holds the add-device card's view state: one button reference, stored in a final field by the
 * constructor, returned by its getter and printed by toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class AddDeviceCardViewState {
    final TextButton mAddDeviceButton;

    public AddDeviceCardViewState(
            TextButton addDeviceButton) {
        this.mAddDeviceButton = addDeviceButton;
    }

    public TextButton getAddDeviceButton() {
        return mAddDeviceButton;
    }

    @Override
    public String toString() {
        return "AddDeviceCardViewState{" +
                "mAddDeviceButton=" + mAddDeviceButton +
                "}";
    }
}
