/*
 * Pairs a TextButton with an int id as one choice; both are fixed at construction and read back
 * through getters.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class AudioSetupOption {
    final TextButton mButton;
    /**
     * The id is a plain int with no range check, and the button is stored as passed, even when
     * null.
     */
    final int mId;

    public AudioSetupOption(
            TextButton button,
            int id) {
        this.mButton = button;
        this.mId = id;
    }

    public TextButton getButton() {
        return mButton;
    }

    public int getId() {
        return mId;
    }

    @Override
    public String toString() {
        return "AudioSetupOption{" +
                "mButton=" + mButton +
                ",mId=" + mId +
                "}";
    }
}
