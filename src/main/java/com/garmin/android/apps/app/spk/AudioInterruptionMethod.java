/*
 * Enum with no constants, so a variable of this type can hold only null.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum AudioInterruptionMethod {

}
