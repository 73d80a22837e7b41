package com.garmin.android.apps.gecko.main

import android.content.Intent

/**
 * Lets onboarding hand an intent back to the main screen, to be started after a delay.
 */
interface OnboardingListener {
    fun handleIntent(intent: Intent, startDelayMillis: Int)
}
