/*
 * Its single method hands callers null, so each caller must handle having no fragment.
 */
package com.garmin.android.apps.gecko.onboarding;

import androidx.fragment.app.Fragment;

/**
 * Always returns no fragment.
 */
public class NullFragmentFactory {

    public static Fragment createFragment() {
        return null;
    }
}
