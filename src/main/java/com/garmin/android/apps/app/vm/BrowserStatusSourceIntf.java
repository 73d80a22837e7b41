/*
 * Single query reporting whether back navigation within a browser is possible.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class BrowserStatusSourceIntf {
    public abstract boolean canBrowseBack();
}
