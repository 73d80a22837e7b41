/*
 * Abstract callback that answers whether the resource named by a string exists.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

@Keep
public abstract class ResourcesValidatorIntf {
    public abstract boolean resourceExists(String aResource);
}
