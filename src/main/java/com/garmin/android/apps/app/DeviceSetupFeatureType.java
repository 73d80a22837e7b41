/*
 * Set of device setup features, one constant each; Keep stops code shrinking from renaming or
 * removing them.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

@Keep
public enum DeviceSetupFeatureType {
    WIFI,
    CAMERASETUP,
    AUDIOSETUP,
    DEVICEREGISTRATION,
    GARMINLOGIN,
    VAULTSUBSCRIPTION,
    ALEXA,
    DISPLAYMEDIAINFORMATION,
    EMERGENCYASSISTANCE,
    GARMINEXPLORE,
    LOCATEVEHICLE,
    LOVESLOGIN,
    PFJLOGIN
}
