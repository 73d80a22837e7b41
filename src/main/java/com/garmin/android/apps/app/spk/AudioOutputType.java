/*
 * Kinds of audio output, from Bluetooth HFP and A2DP variants to speaker, headphone, receiver, USB
 * and others.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum AudioOutputType {
    UNKNOWN,
    HFP,
    HFP_GARMIN,
    HFP_OTHER,
    A2DP_GARMIN,
    A2DP_OTHER,
    SPEAKER,
    HEADPHONE,
    RECEIVER,
    USB,
    AUTO,
    OTHER
}
