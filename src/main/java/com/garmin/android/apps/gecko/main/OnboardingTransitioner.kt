package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.OnboardingPairingType
import com.garmin.android.apps.app.OnboardingState

/**
 * Moves the onboarding flow between states. hasBackStack tells whether transitionBackToState has
 * an earlier screen to return to.
 */
interface OnboardingTransitioner {
    /**
     * Transition to a new onboarding state.
     *
     * @param state New onboarding state.
     * @param pairingType Pairing type for the new state.
     */
    fun transitionToState(
        state: OnboardingState,
        pairingType: OnboardingPairingType
    )

    /**
     * Transition back to the previously set onboarding state.
     *
     * @param state Destination onboarding state.
     */
    fun transitionBackToState(state: OnboardingState)

    /**
     * Determine if the screen has a back stack.
     */
    fun hasBackStack(): Boolean
}
