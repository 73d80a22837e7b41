/*
 * Wraps the background View of a settings section. It is set once and read through
 * getSectionBackground, and StaticViewStateProviderIntf.getSettingsSectionViewState returns it.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.View;

@Keep
public final class SettingsSectionViewState {
    final View mSectionBackground;

    public SettingsSectionViewState(
            View sectionBackground) {
        this.mSectionBackground = sectionBackground;
    }

    public View getSectionBackground() {
        return mSectionBackground;
    }

    @Override
    public String toString() {
        return "SettingsSectionViewState{" +
                "mSectionBackground=" + mSectionBackground +
                "}";
    }
}
