package com.garmin.android.apps.gecko.onboarding;

/**
 * Injects the dependencies of an {@link OnboardingActivity}.
 */
public interface OnboardingActivityInjector {

    /**
     * Called once per activity, from HiltOnboardingBase.injectOnce.
     */
    public void injectActivity(OnboardingActivity activity);
}
