/*
 * Callbacks for onboarding state changes and for starting pairing, plus a query for whether
 * pairing is active.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.OnboardingPairingType
import com.garmin.android.apps.app.OnboardingState

interface OnboardingCallback {
    fun onOnboardingStateChanged(state: OnboardingState)
    fun startPairing(state: OnboardingState, pairingType: OnboardingPairingType?)
    fun isPairingActive(): Boolean
}
