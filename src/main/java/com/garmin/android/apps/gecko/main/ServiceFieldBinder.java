/*
 * Static helper that stores a SettingsFragmentFactory in a MainActivity2 instance's
 * mFragmentFactory field, replacing any value already there.
 */
package com.garmin.android.apps.gecko.main;

import app.ui.options.SettingsFragmentFactory;

public final class ServiceFieldBinder {
    public static void bind(MainActivity2 instance, SettingsFragmentFactory value) {
        instance.mFragmentFactory = value;
    }
}
