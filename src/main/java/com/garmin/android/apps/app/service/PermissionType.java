/*
 * Lists the permissions the app checks; PermissionCheckerIntf keys its results by these values and
 * can compare two for equivalence.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public enum PermissionType {
    LOCATION,
    LOCATIONINUSE,
    BACKGROUNDLOCATION,
    BLUETOOTH,
    WIFI,
    CAMERA,
    MICROPHONE,
    CONTACTS,
    CALLING,
    CALLERID,
    SMARTNOTIFICATIONS,
    MEDIAINFO,
    SYSTEMALERT,
    NOTIFICATIONS,
    MOTIONACTIVITY,
    MUSIC,
    SAVEMEDIA
}
