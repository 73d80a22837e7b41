/*
 * Immutable pairing of a display label with a category key string.
 */
package com.garmin.android.apps.gecko.settings

class SmartNotificationCategory constructor(val displayName: String, val category: String)
