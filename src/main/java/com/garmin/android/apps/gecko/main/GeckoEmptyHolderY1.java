/*
 * Declares an empty final class; it has no members or behaviour.
 */
package com.garmin.android.apps.gecko.main;

public final class GeckoEmptyHolderY1 {
}
