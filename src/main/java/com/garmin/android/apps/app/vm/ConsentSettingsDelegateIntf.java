/*
 * Callbacks for showing the privacy policy, going back, requesting one permission of a given
 * PermissionType and signalling a view-state change.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.service.PermissionType;

@Keep
public abstract class ConsentSettingsDelegateIntf {
    public abstract void displayPrivacyPolicy();

    public abstract void goBack();

    public abstract void requestPermission(PermissionType aPermission);

    public abstract void viewStateChanged();
}
