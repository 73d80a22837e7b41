/*
 * Abstract platform hook with no native proxy, so a Java subclass supplies it: it checks whether
 * an app is installed, starts a Garmin app action, and opens an address.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

@Keep
public abstract class ExternalAppHelperIntf {
    public abstract boolean isExternalAppInstalled(ExternalApp aExternalApp);

    public abstract void launchExternalGarminAppAction(ExternalGarminAppAction aAppAction);

    public abstract void openExternalApp(String aUrl);
}
