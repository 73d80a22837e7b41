/*
 * One callback, beginPairing, which receives the DriveDeviceType to pair.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class DriveSelectionDelegateIntf
{
    public abstract void beginPairing(DriveDeviceType deviceType);
}
