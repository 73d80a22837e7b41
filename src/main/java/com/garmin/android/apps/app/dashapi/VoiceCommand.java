/*
 * Immutable pair of an enabled flag and a locale string, the type that setVoiceCommand,
 * getVoiceCommand and onVoiceCommandChanged pass whole.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public final class VoiceCommand {
    final boolean mEnabled;

    final String mLocale;

    public VoiceCommand(
            boolean enabled,
            String locale) {
        this.mEnabled = enabled;
        // The locale is stored as given; null is accepted and toString prints it as null.
        this.mLocale = locale;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public String getLocale() {
        return mLocale;
    }

    @Override
    public String toString() {
        return "VoiceCommand{" +
                "mEnabled=" + mEnabled +
                "," + "mLocale=" + mLocale +
                "}";
    }
}
