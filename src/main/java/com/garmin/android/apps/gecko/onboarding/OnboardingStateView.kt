/*
 * Declares one Boolean query that an onboarding screen answers about being root.
 */
package com.garmin.android.apps.gecko.onboarding

interface OnboardingStateView {

    fun isRoot(): Boolean
}
