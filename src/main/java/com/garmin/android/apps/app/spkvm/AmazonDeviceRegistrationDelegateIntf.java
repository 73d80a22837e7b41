/*
 * Callbacks handed to the registration view model's setDelegate to display and dismiss the
 * registration-in-progress state.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class AmazonDeviceRegistrationDelegateIntf {
    public abstract void dismissRegistrationInProgress();

    public abstract void displayRegistrationInProgress();
}
