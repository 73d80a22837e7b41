/*
 * Empty final class with no members; it holds no state or logic.
 */
package com.garmin.android.apps.gecko.onboarding;

public final class OnboardingStub { }
