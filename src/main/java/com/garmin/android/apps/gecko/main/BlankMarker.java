/*
 * An empty final class with no members, state or behaviour.
 */
package com.garmin.android.apps.gecko.main;

public final class BlankMarker {
}
