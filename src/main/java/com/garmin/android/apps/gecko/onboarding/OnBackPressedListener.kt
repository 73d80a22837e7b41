/*
 * Declares a single back-press callback that returns a Boolean to its caller.
 */
package com.garmin.android.apps.gecko.onboarding

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
