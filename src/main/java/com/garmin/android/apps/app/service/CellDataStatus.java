/*
 * Enumerates the cell data states that CellDataStatusProviderIntf reports.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public enum CellDataStatus {
    UNKNOWN,
    ENABLED,
    DISABLED,
    NOBACKGROUNDDATA,
    WHITELISTED
}
