/*
 * Actions that launchExternalGarminAppAction can ask another app to perform; it holds one
 * constant.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

@Keep
public enum ExternalGarminAppAction {
    LAUNCHHEADSETDEVICEPAIRING
}
