/*
 * Wraps an Android BluetoothDevice together with the protocol names it supports, a map of open
 * channels keyed by protocol, and a one-shot connection guard. connect stores the listener and
 * hands off to the subclass's startConnecting. A second connect is refused until clearConnecting
 * resets the guard. Subclasses report progress through the notify methods, and each one passes the
 * wrapped device to one DeviceStateListener callback. openChannel builds a channel from a read
 * strategy and asks the subclass to start it, and it records the channel only after startChannel
 * returns normally.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.garmin.android.lib.base.system.SystemLog;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractBluetoothDevice extends DeviceIntf implements Closeable {
    private static final String TAG = "l";
    protected final BluetoothDevice device;
    /**
     * Protocol names that openChannel accepts; protocols() hands out a copy, so changes to the
     * returned set do not reach this field.
     */
    protected final HashSet<String> protocols;
    /**
     * Holds at most one channel per protocol, and an entry is added only after startChannel
     * succeeds.
     */
    private final HashMap<String, ChannelIntf> channels = new HashMap<>();
    // Set once a connection attempt has started; cleared by clearConnecting()
    private final AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * Null until a connect call passes the guard, so before then every notify method does nothing;
     * a later accepted connect replaces it.
     */
    private DeviceStateListener listener;

    protected AbstractBluetoothDevice(HashSet<String> protocols, BluetoothDevice device) {
        this.device = device;
        this.protocols = protocols;
        SystemLog.debug(TAG, "ctor: device=" + device.getAddress() + " protocols=" + TextUtils.join(",", protocols));
    }

    private static void closeChannel(ChannelIntf channel) {
        channel.close();
    }

    @Override
    public ChannelIntf channel(String protocol) {
        // Returns null when no channel is open for the protocol, including after close or
        // closeChannels.
        return this.channels.get(protocol);
    }

    @Override
    public void close() {
        SystemLog.debug(TAG, "close");
        // Only empties the map without calling close on the channels; closeChannels closes them
        // first and then calls this.
        this.channels.clear();
    }

    @Override
    public void closeChannels() {
        this.channels.values().forEach(channel -> closeChannel(channel));
        close();
    }

    void connect(DeviceStateListener listener) {
        SystemLog.debug(TAG, "connect, connection state: " + connectionState());
        // compareAndSet lets one caller through, so a second connect before clearConnecting only
        // logs a warning and keeps the first listener.
        if (this.connecting.compareAndSet(false, true)) {
            this.listener = listener;
            startConnecting();
            return;
        }
        SystemLog.warn(TAG, "Device is already connecting/connected");
    }

    /**
     * Re-arms connect; until a subclass calls this, every later connect call is refused.
     */
    protected void clearConnecting() {
        this.connecting.set(false);
    }

    protected void notifyConnected() {
        // Read once into a local so the null check and the call use the same listener even if
        // connect replaces it meanwhile.
        DeviceStateListener current = this.listener;
        if (current != null) {
            current.onSocketConnected(this.device);
        }
    }

    @Override
    public String id() {
        return ServiceUuids.addressOf(this.device);
    }

    protected void notifyDisconnected() {
        DeviceStateListener current = this.listener;
        if (current != null) {
            current.onSocketConnectFailed(this.device);
        }
    }

    @Override
    public String modelNumber() {
        // Reuses name(), so the result is an empty string when the device name is unknown or
        // cannot be read.
        return name();
    }

    protected void notifyFailed() {
        DeviceStateListener current = this.listener;
        if (current != null) {
            current.onSocketConnecting(this.device);
        }
    }

    @Override
    public String name() {
        try {
            String name = this.device.getName();
            // getName can return null, and callers get an empty string instead.
            if (name == null) {
                name = "";
            }
            return name;
        } catch (SecurityException e) {
            SystemLog.error(TAG, "need bluetooth permission not granted", e);
            return "";
        }
    }

    protected void notifyLost() {
        DeviceStateListener current = this.listener;
        if (current != null) {
            current.onSocketDisconnected(this.device);
        }
    }

    @Override
    public void openChannel(String protocol, ReadStrategyIntf strategy) {
        SystemLog.debug(TAG, "openChannel: " + protocol);
        // The guards run in order (unsupported protocol, then already open, then failed creation),
        // and each one only logs and returns without opening a channel.
        if (!this.protocols.contains(protocol)) {
            SystemLog.warn(TAG, "openChannel: this device does not support " + protocol);
        } else if (this.channels.containsKey(protocol)) {
            SystemLog.warn(TAG, "openChannel: channel is already open for " + protocol);
        } else {
            ChannelIntf channel = ChannelIntf.createChannel(strategy);
            if (channel == null) {
                SystemLog.warn(TAG, "openChannel: could not create channel " + protocol);
                return;
            }
            try {
                startChannel(protocol, channel);
            } catch (Exception e) {
                SystemLog.error(TAG, "Could not start channel", e);
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here for code further up the stack.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // The failed channel never reaches the map, so it is closed here or nothing else
                // would close it.
                closeChannel(channel);
                return;
            }
            this.channels.put(protocol, channel);
            SystemLog.debug(TAG, "openChannel: opened " + protocol);
        }
    }

    @Override
    public HashSet<String> protocols() {
        return new HashSet<>(this.protocols);
    }

    /**
     * If this throws, openChannel closes the channel and leaves the map unchanged.
     */
    protected abstract void startChannel(String protocol, ChannelIntf channel) throws InterruptedException;

    /**
     * Called from connect only, once each time the guard is passed; another connect is accepted
     * only after clearConnecting runs.
     */
    protected abstract void startConnecting();

    /**
     * The current connection state of this device.
     */
    public abstract ConnectionState connectionState();

    protected void notifyTimeout() {
        DeviceStateListener current = this.listener;
        if (current != null) {
            current.onSocketDisconnecting(this.device);
        }
    }
}
