/*
 * Observer contract told whether an Rtc sync succeeded or failed, through one callback each.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class BackgroundRtcSyncServiceObserverIntf {
    public abstract void RtcSyncSucceeded();

    public abstract void RtcSyncFailed();
}
