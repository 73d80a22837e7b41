package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.HashSet;

/**
 * A connected Bluetooth device: identity, supported protocols and one channel per protocol.
 */
@Keep
public abstract class DeviceIntf {
    public abstract String id();

    public abstract String name();

    public abstract String modelNumber();

    public abstract HashSet<String> protocols();

    public abstract void openChannel(String protocol, ReadStrategyIntf readStrategy);

    public abstract ChannelIntf channel(String protocol);

    public abstract void closeChannels();
}
