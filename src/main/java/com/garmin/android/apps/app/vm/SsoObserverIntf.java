/*
 * Callback class with a single method, ssoComplete, and no state.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class SsoObserverIntf {
    public abstract void ssoComplete();
}
