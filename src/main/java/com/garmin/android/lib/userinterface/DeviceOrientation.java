/*
 * Four orientations, in quarter turns from 0 to 270 degrees.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Rotation of the device.
 */
@Keep
public enum DeviceOrientation
{
    ROTATED0,
    ROTATED90,
    ROTATED180,
    ROTATED270,
    ;
}
