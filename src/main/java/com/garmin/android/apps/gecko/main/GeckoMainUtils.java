/*
 * Declares a final class with no members at all.
 */
package com.garmin.android.apps.gecko.main;

public final class GeckoMainUtils {
}
