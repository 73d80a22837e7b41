/*
 * Four channel states: stopped, playing, paused and finished.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum ChannelState {
    STOPPED,
    PLAYING,
    PAUSED,
    FINISHED
}
