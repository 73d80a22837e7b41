/*
 * Maps the display rotation reported for a context to the matching DeviceOrientation, with one
 * case for each Surface rotation constant.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.view.Surface;

import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.userinterface.DeviceOrientation;

public class OrientationUtil {

    public static DeviceOrientation getDeviceOrientation(Context context) {
        if (context != null) {
            int rotation = BuildCompat.getDisplayRotation(context);
            switch (rotation) {
                case Surface.ROTATION_0:
                    return DeviceOrientation.ROTATED0;
                case Surface.ROTATION_90:
                    return DeviceOrientation.ROTATED90;
                case Surface.ROTATION_180:
                    return DeviceOrientation.ROTATED180;
                case Surface.ROTATION_270:
                    return DeviceOrientation.ROTATED270;
            }
        }

        // Reached for a null context or for any rotation outside the four Surface constants; both
        // cases fall back to ROTATED0.
        return DeviceOrientation.ROTATED0;
    }
}
