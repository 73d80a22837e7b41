package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.gecko.onboarding.OnboardingActivityInjector;

/**
 * Has no body, so concrete subclasses must implement every method of the listed interfaces.
 */
public abstract class MainActivityBase implements SessionInjector, OnboardingActivityInjector, vh.a_2, zh.a_2.a_3, dagger.hilt.android.internal.managers.g_2.a_2, ci.a_2 {
}
