/*
 * Adapts a BleGattWrapper to the library's GATT interface. Connection, observers, required
 * characteristics and close are passed on to the wrapper, while reads, writes and notification
 * changes call the platform BluetoothGatt directly. Only the BleCharacteristic implementation is
 * accepted; any other characteristic type makes those calls return false. The negotiated MTU
 * arrives through a listener registered with the wrapper at construction, sets the payload size
 * for writes without response, and is reset on each connect.
 */
package com.garmin.android.lib.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import com.garmin.android.lib.base.system.SystemLog;

import app.hex.HexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class BleGatt extends BleGattIntf {

    private final static String TAG = BleGatt.class.getSimpleName();

    /**
     * Standard Client Characteristic Configuration descriptor. Writing the enable or disable value
     * to it turns notifications on or off at the peripheral.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");

    private String getName() {
        return gattWrapper.getName();
    }

    private String getAddress() {
        return gattWrapper.getAddress();
    }

    /**
     * Stays null from connect until the wrapper reports an MTU, and while null the default payload
     * size applies.
     */
    private Integer mtuSize = null;

    /**
     * Field initializers run before this body, so mtuListener is already set when it is registered
     * with the wrapper here.
     */
    public BleGatt(BleGattWrapper gattWrapper) {
        this.gattWrapper = gattWrapper;
        gattWrapper.onChanged(this.mtuListener);
    }

    private BluetoothGatt getGatt() {
        return this.gattWrapper.getGatt();
    }

    @Override
    public void close() {
        gattWrapper.close();
    }

    @Override
    public void connect(boolean autoConnect, ConnectionTimeout timeout, Integer preferredMTUSize) {
        SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "connect MTUSize= " + preferredMTUSize);
        // Cleared so that a previous connection's MTU is not used before the new link reports one.
        this.mtuSize = null;
        gattWrapper.connect(timeout, preferredMTUSize);
    }

    @Override
    public void disconnect() {
        gattWrapper.disconnect();
    }

    @Override
    public int getCurrentMaxNoResponseMessageSize() {
        // Subtracts the 3-byte ATT header from the MTU. For example, 247 gives 244, and the
        // fallback 20 matches the default MTU of 23.
        return this.mtuSize != null ? this.mtuSize - 3 : 20;
    }

    @Override
    public BleGattCommunicationObserverIntf getGattCommunicationObserver() {
        return gattWrapper.getGattCommunicationObserver();
    }

    @Override
    public BleGattConnectionObserverIntf getGattConnectionObserver() {
        return gattWrapper.getGattConnectionObserver();
    }

    @Override
    public ArrayList<BleServiceIntf> getServices() {
        BluetoothGatt gatt = getGatt();
        // Returns an empty list instead of null when no platform GATT exists.
        ArrayList<BleServiceIntf> services =  gatt != null ? BleUtils.wrapServices(gatt.getServices()) : new ArrayList<BleServiceIntf>();

        return services;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean readCharacteristic(BleCharacteristicIntf characteristic) {
        BluetoothGatt gatt = getGatt();
        if (gatt != null && characteristic instanceof BleCharacteristic) {
            SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "Sending characteristic read: " + characteristic.getId());
            return gatt.readCharacteristic(((BleCharacteristic)characteristic).getGattCharacteristic());
        }

        SystemLog.error(TAG, "[" + getName() + ", " + getAddress() + "] " + "Gatt is null, could not send read characteristic request: " + characteristic.getId());
        return false;
    }

    @Override
    public void setGattCommunicationObserver(BleGattCommunicationObserverIntf observer) {
        SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "setGattCommunicationObserver");
        this.gattWrapper.setGattCommunicationObserver(observer);
    }

    @Override
    public void setGattConnectionObserver(BleGattConnectionObserverIntf observer) {
        SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "setGattConnectionObserver");
        this.gattWrapper.setGattConnectionObserver(observer);
    }

    @Override
    public void setRequiredCharacteristics(HashMap<String, ArrayList<String>> requiredCharacteristics) {
        // Flattens all values of the map into one list and drops the keys. Duplicates are kept,
        // and the order follows HashMap iteration, which is unspecified.
        ArrayList<String> temp = new ArrayList<String>();

        for (ArrayList<String> required : requiredCharacteristics.values()) {
            temp.addAll(required);
        }

        this.gattWrapper.setRequiredCharacteristics(temp);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean subscribeCharacteristic(BleCharacteristicIntf characteristic) {
        BluetoothGatt gatt = getGatt();

        if (gatt != null && characteristic instanceof BleCharacteristic) {
            SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "subscribing to characteristic: " + characteristic.getId());
            final BleCharacteristic bleCharacteristic = (BleCharacteristic)characteristic;
            // Subscribing requires this descriptor. Without it the method returns false and does
            // not register notifications locally.
            final BluetoothGattDescriptor descriptor = bleCharacteristic.getGattCharacteristic().getDescriptor(CLIENT_CONFIG_UUID);

            if (descriptor != null) {
                // The returned value reports only the local notification registration. The result
                // of the descriptor write below is not part of it.
                boolean result = gatt.setCharacteristicNotification(bleCharacteristic.getGattCharacteristic(), true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                // API 33 and later take the value as an argument, while the older call writes the
                // value stored on the descriptor by setValue above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    gatt.writeDescriptor(descriptor);
                }
                return result;
            }
        }

        return false;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean unsubscribeCharacteristic(BleCharacteristicIntf characteristic) {
        boolean result = false;
        BluetoothGatt gatt = getGatt();

        if (gatt != null && characteristic instanceof BleCharacteristic) {
            SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "unsubscribing to characteristic: " + characteristic.getId());
            final BleCharacteristic bleCharacteristic = (BleCharacteristic)characteristic;
            // Unlike subscribing, the local registration is turned off and its result returned
            // even when the characteristic has no configuration descriptor.
            result = gatt.setCharacteristicNotification(bleCharacteristic.getGattCharacteristic(), false);
            final BluetoothGattDescriptor descriptor = bleCharacteristic.getGattCharacteristic().getDescriptor(CLIENT_CONFIG_UUID);

            if (descriptor != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

                    gatt.writeDescriptor(descriptor);
                }
            }
        }

        return result;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean writeCharacteristic(BleCharacteristicIntf characteristic,
                                       WriteResponse writeResponse) {
        BluetoothGatt gatt = getGatt();

        if (gatt != null && characteristic instanceof BleCharacteristic) {
            BleCharacteristic bleCharacteristic = (BleCharacteristic) characteristic;

            SystemLog.debug("log.ble.device.readwrite", TAG, "[" + getName() + ", " + getAddress() + "] " + "Sending characteristic write: " + characteristic.getId() + " value: " + HexUtils.toHexString(bleCharacteristic.getValue()));

            // Only WRITEWITHOUTRESPONSE selects an unacknowledged write. Any other value uses the
            // default write with response.
            int wt = writeResponse == WriteResponse.WRITEWITHOUTRESPONSE ?
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;

            // The write type is stored on the characteristic, which is where the pre-API-33 write
            // call reads it from.
            bleCharacteristic.getGattCharacteristic().setWriteType(wt);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The newer call returns a status code, so success means exactly GATT_SUCCESS. The
                // older call sends the value held by the platform characteristic object instead of
                // taking bleCharacteristic.getValue() as an argument.
                int status = gatt.writeCharacteristic(bleCharacteristic.getGattCharacteristic(),
                        bleCharacteristic.getValue(), wt);
                return status == BluetoothGatt.GATT_SUCCESS;
            } else {
                return gatt.writeCharacteristic(bleCharacteristic.getGattCharacteristic());
            }
        }

        SystemLog.error(TAG, "[" + getName() + ", " + getAddress() + "] " + "Gatt is null, could not send write characteristic request: " + characteristic.getId());
        return false;
    }

    /**
     * Owns the connection and observers. It is set once in the constructor and used by nearly
     * every method.
     */
    private BleGattWrapper gattWrapper;

    /**
     * Kept in a field and registered with the wrapper in the constructor. Each report updates
     * mtuSize.
     */
    private BleMtuListener mtuListener = (mtuSize) -> this.onMtuChanged(mtuSize);
    /**
     * Stores the raw MTU. For example, a report of 185 allows writes without response of up to 182
     * bytes.
     */
    private void onMtuChanged(int mtuSizeNative) {
        this.mtuSize = mtuSizeNative;
    }

}
