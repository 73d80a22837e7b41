/*
 * The two system color schemes, LIGHT and DARK, passed to
 * SystemColorSchemeObserverIntf.systemColorSchemeChanged.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

@Keep
public enum SystemColorScheme {
    LIGHT,
    DARK
}
