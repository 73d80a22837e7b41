package com.garmin.android.apps.gecko.onboarding

/**
 * Interface for a readiness check
 */
interface ReadinessCheck {
    /**
     * Performs a readiness check
     */
    fun isReady(): Boolean
}
