/*
 * Immutable description of an audio output, holding its AudioOutputType and a name, with
 * package-private fields and no getters.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioOutput {
    final AudioOutputType mType;
    /**
     * Not checked, so it may be null and then prints as null.
     */
    final String mName;

    public AudioOutput(
            AudioOutputType type,
            String name) {
        this.mType = type;
        this.mName = name;
    }

    @Override
    public String toString() {
        return "AudioOutput{" +
                "mType=" + mType +
                ",mName=" + mName +
                "}";
    }
}
