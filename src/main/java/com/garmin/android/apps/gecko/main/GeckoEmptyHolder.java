/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.garmin.android.apps.gecko.main;

public final class GeckoEmptyHolder {
}
