/*
 * Fixed set of five playback control commands; @Keep preserves the constant names.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum ControlCommand {
    PLAY,
    PAUSE,
    NEXT,
    PREVIOUS,
    STOP
}
