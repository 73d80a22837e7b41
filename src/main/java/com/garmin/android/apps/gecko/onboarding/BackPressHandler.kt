package com.garmin.android.apps.gecko.onboarding

/**
 * An interface for handling the back button on a page by page basis
 */
interface BackPressHandler {
    /**
     * Called when the back button is pressed
     */
    fun handleBackPress(): Boolean
}
