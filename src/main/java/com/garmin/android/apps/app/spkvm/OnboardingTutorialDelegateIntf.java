/*
 * Declares the callbacks passed to OnboardingTutorialViewModelIntf.setDelegate: one to play an
 * animation and one to signal a changed view state.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class OnboardingTutorialDelegateIntf {
    public abstract void playAnimation();

    public abstract void viewStateChanged();
}
