/*
 * Lists five vehicle actions, in the same order as VehicleCardViewState's five capability buttons.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public enum VehicleCapability {
    SAVECLIP,
    LIVEFEED,
    REVIEWFOOTAGE,
    TOGGLEAUDIORECORDING,
    LOCATEVEHICLE
}
