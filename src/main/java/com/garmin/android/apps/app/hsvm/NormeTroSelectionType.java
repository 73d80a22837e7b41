/*
 * Lists the four kinds of row a NormeTroSelectionInfo can represent.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

@Keep
public enum NormeTroSelectionType {
    PHONECALLS,
    VOICEASSISTANT,
    HEADSETCONTROLS,
    FLASHLIGHT
}
