/*
 * Declares an empty final class with no fields or methods.
 */
package com.garmin.android.lib.network;

public final class NetworkComponents
{
}
