package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class AudioSetupOption {
    final TextButton mButton;
    final String mId;

    public AudioSetupOption(
            TextButton button,
            String id) {
        this.mButton = button;
        this.mId = id;
    }

    public TextButton getButton() {
        return mButton;
    }

    public String getId() {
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
