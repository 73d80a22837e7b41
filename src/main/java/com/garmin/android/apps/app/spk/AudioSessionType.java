/*
 * Six session modes: exclusive, mixed, calibration in either form, HFP and background.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum AudioSessionType {
    EXCLUSIVE,
    MIXWITHOTHERS,
    CALIBRATIONEXCLUSIVE,
    CALIBRATIONMIXWITHOTHERS,
    HFP,
    BACKGROUND
}
