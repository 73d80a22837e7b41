/*
 * One-constant enum; DISPLAYMEDIA is the only non-null value a mode can take.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public enum MediaLibraryDisplayMode {
    DISPLAYMEDIA
}
