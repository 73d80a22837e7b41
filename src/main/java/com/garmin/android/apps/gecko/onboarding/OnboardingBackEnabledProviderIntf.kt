/*
 * Declares one Boolean query that reports whether back navigation is enabled.
 */
package com.garmin.android.apps.gecko.onboarding

interface OnboardingBackEnabledProviderIntf {

    fun isBackEnabled(): Boolean
}
