/*
 * Provider contract to report motion authorization and capability, and to start and stop motion
 * activity updates.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class MotionActivityProviderIntf {
    public abstract MotionAuthStatus authorizationStatus();

    public abstract boolean canReportActivity();

    public abstract void startMotionActivityUpdates();

    public abstract void endMotionActivityUpdates();
}
