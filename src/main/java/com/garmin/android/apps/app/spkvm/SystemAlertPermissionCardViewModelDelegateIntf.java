/*
 * Callback type passed to the permission card view model's setDelegate, with one hook,
 * viewStateChanged.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class SystemAlertPermissionCardViewModelDelegateIntf {
    public abstract void viewStateChanged();
}
