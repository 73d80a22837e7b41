/*
 * Declares one method that reports whether a back press was consumed.
 */
package com.garmin.android.apps.gecko.onboarding

interface BackHandler {
    fun consumeBackPress(): Boolean
}
