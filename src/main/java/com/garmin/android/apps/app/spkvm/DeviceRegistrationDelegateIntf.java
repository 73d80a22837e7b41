/*
 * Callbacks that show and later hide an in-progress indicator while a device registers.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class DeviceRegistrationDelegateIntf {
    public abstract void displayRegistrationInProgress();

    public abstract void dismissRegistrationInProgress();
}
