/*
 * Abstract check of whether a device, given by its friendly name, is in an A2DP list.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class A2dpDeviceCheckerIntf {
    public abstract boolean isDeviceInA2dpList(String aFriendlyName);
}
