package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * Platform access to the web browser.
 */
@Keep
public abstract class WebUtilitiesIntf {
    public abstract void openUrl(String url);
}
