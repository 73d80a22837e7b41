/*
 * Binds the speak_state view of an onboarding activity into its mSpeakStateText field through
 * ButterKnife's finder, which requires that view to be present, and clears the field again on
 * unbind.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class OnboardingActivity$$ViewBinder<T extends OnboardingActivity> implements ButterKnife.ViewBinder<T> {
    public OnboardingActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.speak_state, "field 'mSpeakStateText'");
        target.mSpeakStateText = finder.castView(view, R.id.speak_state, "field 'mSpeakStateText'");
    }

    @Override
    public void unbind(T target) {
        target.mSpeakStateText = null;
    }
}
