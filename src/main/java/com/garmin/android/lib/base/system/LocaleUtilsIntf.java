package com.garmin.android.lib.base.system;

import androidx.annotation.Keep;

/**
 * Platform locale facts for the native core.
 */
@Keep
public abstract class LocaleUtilsIntf {
    public abstract String countryNameFromIsoCode(String isoCode);

    public abstract boolean isRtl();
}
