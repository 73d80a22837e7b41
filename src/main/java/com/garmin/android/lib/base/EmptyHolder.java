/*
 * Declares a final class with no declared fields or methods.
 */
package com.garmin.android.lib.base;

public final class EmptyHolder {
}
