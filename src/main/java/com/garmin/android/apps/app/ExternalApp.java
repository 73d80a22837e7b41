/*
 * Apps whose presence ExternalAppHelperIntf.isExternalAppInstalled can be asked about; Keep
 * preserves the constant names.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

@Keep
public enum ExternalApp {
    DRIVEAPP,
    DEZLAPP,
    TREADAPP,
    POWERSWITCHAPP,
    PREPASSMOTION
}
