package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Implemented on the Java side; the native onboarding manager reports its state changes through it.
 */
@Keep
public abstract class OnboardingDelegateIntf {
    public abstract void previousStateReturnedTo(OnboardingState aState);

    public abstract void transitionBackToOnboardingState(OnboardingState aState);

    public abstract void transitionToDevicePairing(OnboardingState aPreviousState, boolean completed, ArrayList<OnboardingPairingType> aDeviceTypes);

    public abstract void transitionToOnboardingState(OnboardingState aState, OnboardingState aPreviousState, boolean completed);

    public abstract void transitionToOnboardingTypeSelection();
}
