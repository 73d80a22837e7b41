/*
 * Abstract type with no methods that subclasses can extend as a named delegate.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class EnableExploreDialogServiceDelegateIntf {
}
