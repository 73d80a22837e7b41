package com.garmin.android.lib.camera;

import androidx.annotation.Keep;

/**
 * Why camera discovery failed.
 */
@Keep
public enum CameraDiscoveryError {
    SERVICEUNAVAILABLE,
    RESOLVEFAILED;
}
