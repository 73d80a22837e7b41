/*
 * Callback with two abstract hooks: viewStateChanged for state updates and eulaFinished for the
 * end of the flow.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class EulaDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void eulaFinished();
}
