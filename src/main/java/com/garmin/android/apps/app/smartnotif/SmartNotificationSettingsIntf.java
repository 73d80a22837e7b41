/*
 * Abstract setting hook that takes one flag to hide or show social categories.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public abstract class SmartNotificationSettingsIntf {
    public abstract void setHideSocialCategories(boolean hide);
}
