/*
 * Abstract callback with two hooks, one to display and one to dismiss the GPX file sharing dialog.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

@Keep
public abstract class GpxFileSharingDialogServiceDelegateIntf {
    public abstract void displayGpxFileSharingDialog();

    public abstract void dismissGpxFileSharingDialog();
}
