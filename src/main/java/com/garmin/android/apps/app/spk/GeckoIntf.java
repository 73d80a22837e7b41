/*
 * Declares an abstract contract for attaching and detaching three kinds of client object, each
 * through a set and clear pair taking the same type, plus one call that passes an int highest
 * supported protocol version.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class GeckoIntf {
    public abstract void setGeckoClient(GeckoInputOutputClientIntf aClientIntf);

    public abstract void setNotificationReceiver(GeckoInputClientIntf aClientIntf);

    public abstract void setNotificationSender(GeckoOutputClientIntf aClientIntf);

    public abstract void clearGeckoClient(GeckoInputOutputClientIntf aClientIntf);

    public abstract void clearNotificationReceiver(GeckoInputClientIntf aClientIntf);

    public abstract void clearNotificationSender(GeckoOutputClientIntf aClientIntf);

    public abstract void notifyDeviceProtocolVersion(int aHighestSupportedVersion);
}
