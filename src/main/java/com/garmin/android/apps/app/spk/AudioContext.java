/*
 * Record with no fields, so every instance is alike and toString always yields AudioContext{}.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioContext {

    public AudioContext(
) {
    }

    @Override
    public String toString() {
        return "AudioContext{" +
                "}";
    }
}
