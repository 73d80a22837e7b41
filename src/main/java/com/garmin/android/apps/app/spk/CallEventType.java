/*
 * Four call states: inbound ringing, inbound answered, outbound ringing and stopped.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum CallEventType {
    INBOUNDCALLRINGING,
    INBOUNDCALLANSWERED,
    OUTBOUNDCALLRINGING,
    CALLSTOPPED
}
