package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public enum AboutDeviceOptions {
    SOFTWARE_VERSION,
    HARDWARE_VERSION,
    ESN
}
