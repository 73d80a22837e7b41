/*
 * Abstract base for a Bluetooth device that reports its identity and supported protocols and keeps
 * one channel per protocol. connect uses an atomic flag so only the first caller's listener is
 * stored and startConnecting runs, until a subclass calls finished. openChannel validates the
 * protocol, builds a channel from a read strategy, hands it to the subclass startChannel, and
 * records it only on success. The notify methods forward socket events to the stored listener.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Device extends DeviceIntf implements Closeable {
    private static final String TAG = "Device";
    protected final BluetoothDevice mBluetoothDevice;
    protected final List<String> mProtocols;
    /**
     * Maps protocol name to its open channel; entries are added only after startChannel succeeds
     * and are removed only by close.
     */
    private final HashMap<String, ChannelIntf> mChannels = new HashMap<>();
    /**
     * Becomes true on the first accepted connect and stays true until finished() resets it.
     */
    private final AtomicBoolean mConnectCalled = new AtomicBoolean(false);
    private DeviceSocketConnectionListener mListener;

    protected Device(List<String> protocols, BluetoothDevice bluetoothDevice) {
        this.mBluetoothDevice = bluetoothDevice;
        this.mProtocols = protocols;

        Logger.d(TAG, "ctor: device="+bluetoothDevice.getAddress() + " protocols=" + TextUtils.join(",", protocols));
    }

    void connect(DeviceSocketConnectionListener listener) {
        Logger.d(TAG, "connect");

        //make sure there is only one client connecting
        if (mConnectCalled.compareAndSet(false, true)) {
            // The listener is stored before startConnecting, so notifications raised during
            // connecting already reach it.
            mListener = listener;
            startConnecting();
        } else {
            Logger.e(TAG, "Device is already connecting/connected");
        }
    }

    protected void finished() {
        // Clearing the flag allows a later connect call to go through.
        mConnectCalled.set(false);
    }

    @Override
    public String id() {
        return DeviceUtils.getDeviceId(mBluetoothDevice);
    }

    @Override
    public String name() {
        return mBluetoothDevice.getName();
    }

    @Override
    public String modelNumber() {
        // Returns the Bluetooth device name, the same value as name().
        return mBluetoothDevice.getName();
    }

    @Override
    public HashSet<String> protocols() {
        // Returns a new set each time, so callers can change it without touching mProtocols;
        // duplicate protocol names collapse.
        return new HashSet<String>(mProtocols);
    }

    @Override
    public void openChannel(String protocol, ReadStrategyIntf readStrategy) {
        Logger.d(TAG, "openChannel: " + protocol);

        // The checks run in order: unsupported protocol, then already open, then channel creation
        // failure. Each one logs and returns without changing mChannels.
        if (!mProtocols.contains(protocol)) {
            Logger.e(TAG, "openChannel: this device does not support " + protocol);
            return;
        }

        if (mChannels.containsKey(protocol)) {
            Logger.e(TAG, "openChannel: channel is already open for " + protocol);
            return;
        }

        ChannelIntf channel = ChannelIntf.createChannel(readStrategy);
        if (channel == null) {
            Logger.e(TAG, "openChannel: could not create channel "+protocol);
            return;
        }

        try {
            startChannel(protocol, channel);
        } catch (Exception e) {
            Logger.e(TAG, "Could not start channel", e);
            // Catching InterruptedException clears the thread's interrupt status, so it is
            // restored here for callers further up.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // A channel that failed to start is closed and never put in mChannels.
            channel.close();
            return;
        }

        mChannels.put(protocol, channel);
        Logger.d(TAG, "openChannel: opened " + protocol);
    }

    @Override
    public ChannelIntf channel(String protocol) {
        return mChannels.get(protocol);
    }

    @Override
    public void closeChannels() {
        close();
    }

    protected void notifySocketConnected() {
        // The field is read once into a local, so the null check and the call see the same
        // listener.
        DeviceSocketConnectionResultListener listener = mListener;
        if(listener != null) {
            listener.socketConnected(mBluetoothDevice);
        }
    }

    protected void notifySocketConnectedFailed() {
        DeviceSocketConnectionResultListener listener = mListener;
        if(listener != null) {
            listener.socketConnectFailed(mBluetoothDevice);
        }
    }

    protected void notifySocketDisconnected() {
        DeviceSocketConnectionListener listener = mListener;

        if (listener != null) {
            // A disconnected notification maps to socketDisconnecting, while notifySocketShutdown
            // maps to socketDisconnected.
            listener.socketDisconnecting(mBluetoothDevice);
        }
    }

    protected void notifySocketShutdown() {
        DeviceSocketConnectionListener listener = mListener;
        if(listener != null) {
            listener.socketDisconnected(mBluetoothDevice);
        }
    }

    @Override
    public void close() {
        Logger.d(TAG, "close");
        // Only drops the channel references; it neither closes each channel nor resets the connect
        // flag.
        mChannels.clear();
    }

    protected abstract void startConnecting();

    protected abstract void startChannel(String protocol, ChannelIntf channel) throws Exception;

    abstract boolean isConnected();
}
