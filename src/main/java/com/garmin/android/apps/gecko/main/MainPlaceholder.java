/*
 * An empty final class with no members, state or behavior.
 */
package com.garmin.android.apps.gecko.main;

public final class MainPlaceholder {

}
