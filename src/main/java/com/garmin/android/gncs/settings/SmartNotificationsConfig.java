package com.garmin.android.gncs.settings;

/**
 * Process-wide switches of the smart notifications. Settings are kept per application unless
 * sharing across applications is turned on.
 */
public class SmartNotificationsConfig
{
    private static final SmartNotificationsConfig sInstance = new SmartNotificationsConfig();

    private volatile boolean sharingSettingsAcrossApps = false;

    private SmartNotificationsConfig()
    {
    }

    public static SmartNotificationsConfig getInstance()
    {
        return sInstance;
    }

    public boolean isSharingSettingsAcrossApps()
    {
        return sharingSettingsAcrossApps;
    }
}
