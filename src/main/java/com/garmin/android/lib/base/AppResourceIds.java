/*
 * Holds a single compile-time integer resource ID constant for lookups.
 */
package com.garmin.android.lib.base;

public final class AppResourceIds {
    public static final int resourceId = 2131889575;
}
