/*
 * Declares settings actions: sign out, go back, show login for a device and product id, and switch
 * between two views.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class AmazonSettingsDelegateIntf {
    public abstract void signOutOfLoginWithAmazon();

    public abstract void goBack();

    public abstract void displayLoginForDevice(String aDeviceId, String aProductId);

    public abstract void showThingsToTryViewState();

    public abstract void showLoginViewState();
}
