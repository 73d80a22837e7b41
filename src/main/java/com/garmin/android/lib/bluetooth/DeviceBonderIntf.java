/*
 * Abstract contract for a bonding service. Observers are registered and unregistered, and a
 * bonding session is started under one of three filters, namely device ids, protocols or legacy
 * UUIDs, and ended with stopBonding.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.HashSet;

@Keep
public abstract class DeviceBonderIntf {
    public abstract void registerObserver(DeviceBonderObserverIntf observer);

    public abstract void startBondDeviceWithId(HashSet<String> deviceIdRestrictions, boolean isSecure, boolean shouldFireLegacyDeviceDiscovered, boolean allowPairingIfAlreadyBonded);

    public abstract void startBondDeviceWithProtocols(HashSet<String> protocolRestrictions, boolean shouldFireLegacyDeviceDiscovered);

    public abstract void startBondLegacyWithUuids(HashSet<String> uuidRestrictions, boolean ignoreUUIDs);

    public abstract void stopBonding();

    public abstract void unregisterObserver(DeviceBonderObserverIntf observer);
}
