package com.garmin.android.gncs;

import android.graphics.drawable.Drawable;

//*****************************************************************************
//! Represents an app with notifications.
//*****************************************************************************
public class GNCSApplicationInfo implements Comparable<GNCSApplicationInfo>
{
    //*****************************************************************************
    // PUBLIC MEMBER VARIABLES
    //*****************************************************************************

    public String                         packageName;     //!< Package name, works as app ID
    /**
     * This is also the sort key for compareTo, compared ignoring case. A null display name on
     * either side throws during sorting.
     */
    public String                         displayName;     //!< Display name, work as app name
    public GNCSNotificationInfo.NotificationType type;           //!< Notification type
    public boolean                        enabled;         //!< Whether the device wants the notification
    public Drawable                       appImage;

    //! Whether the app supports the current device
    public boolean isDeviceSupported;
    
    //*****************************************************************************
    // PUBLIC INTERFACE
    //*****************************************************************************
    public GNCSApplicationInfo(String packageName, String displayName, GNCSNotificationInfo.NotificationType type, boolean enabled)
    {
        super();
        // Every app starts out as supported by the current device until something clears this
        // flag.
        this.isDeviceSupported = true;
        this.packageName = packageName;
        this.displayName = displayName;
        this.type = type;
        this.enabled = enabled;
        // No image is loaded here, so the drawable must be set separately and may stay null.
        this.appImage = null;
    }
    
    /**
     * A stored enable/disable state, which has no display name or type.
     */
    public GNCSApplicationInfo(String packageName, boolean enabled)
    {
        this(packageName, null, null, enabled);
    }

    //*****************************************************************************
    // COMPARABLE INTERFACE
    //*****************************************************************************
    public int compareTo(GNCSApplicationInfo other)
    {
        // Alphabetical order by display name is fine
        return displayName.compareToIgnoreCase(other.displayName);
    }
}
