/*
 * Lists the 25 device kinds that can be chosen during device selection, ending with NODEVICEYET;
 * beginPairing takes one of these values.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public enum DeviceSelectionType
{
    DEZLPND,
    DEZLPND2024,
    DEZLHEADSET,
    DEZLHEADSET2,
    DEZLWATCH,
    SPEAK,
    DCMINI,
    DCMINI2,
    DCMINI3,
    DASHX6CAM,
    DASHX7CAM,
    DASHCAMTANDEM,
    DASHCAMLIVE,
    DASHCAMX110,
    DASHCAMX210,
    DASHCAMX310,
    NAVIGATION,
    TREADPND,
    TREADAUDIO,
    ZUMOXT2,
    CATALYST1,
    CATALYST2,
    CATALYSTSTORE,
    ZUMORADAR,
    NODEVICEYET
}
