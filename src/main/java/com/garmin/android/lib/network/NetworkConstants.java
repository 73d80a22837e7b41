/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.garmin.android.lib.network;

public final class NetworkConstants {
}
