/*
 * Immutable session event payload that pairs an AudioSessionEvent with a float volume.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioSessionEventArgs {
    final AudioSessionEvent mEvent;
    /**
     * A primitive float, so it always has a value; no range is enforced.
     */
    final float mVolume;

    public AudioSessionEventArgs(
            AudioSessionEvent event,
            float volume) {
        this.mEvent = event;
        this.mVolume = volume;
    }

    @Override
    public String toString() {
        return "AudioSessionEventArgs{" +
                "mEvent=" + mEvent +
                ",mVolume=" + mVolume +
                "}";
    }
}
