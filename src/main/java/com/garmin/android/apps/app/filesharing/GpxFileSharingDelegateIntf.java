/*
 * Callback contract that hears of view-state changes and of requests to share a GPX file by name.
 */
package com.garmin.android.apps.app.filesharing;

import androidx.annotation.Keep;

@Keep
public abstract class GpxFileSharingDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void shareWithApp(String aGpxFileName);
}
