/*
 * Kinds of content block a troubleshooter screen can show; each TroubleshooterAttachmentViewState
 * carries one of these as its type.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

@Keep
public enum TroubleshooterAttachment {
    TEXT,
    STATICHEADERIMAGE,
    DYNAMICHEADERIMAGE,
    PROGRESS,
    ONEINPUT,
    TWOINPUT,
    THREEINPUT,
    BLUETOOTH,
    BLUETOOTHUNAUTHORIZED,
    WIFISETTING,
    WIFIPERMISSION,
    TOGGLEWIFI,
    AUDIOOUTPUT,
    RESTARTAPP
}
