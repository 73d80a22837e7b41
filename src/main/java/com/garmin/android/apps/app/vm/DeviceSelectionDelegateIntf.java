/*
 * Callbacks for device selection: start pairing for a DeviceSelectionType, or move to a
 * DeviceSelectionGroup.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
abstract public class DeviceSelectionDelegateIntf
{
    abstract public void beginPairing(DeviceSelectionType pairingType);

    abstract public void transitionToGroup(DeviceSelectionGroup deviceGroup);
}
