/*
 * Wraps an Android BluetoothGattService and builds one BleCharacteristic wrapper for each of its
 * characteristics when constructed. It reports the service UUID as a string as its id.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;

public class BleService extends BleServiceIntf {

    private BluetoothGattService mService;
    private ArrayList<BleCharacteristicIntf> mCharacteristic;

    /**
     * Creates an Abstraction for a BluetoothGatttService
     *
     * - aService The BluetoothGatService to be abstracted
     */
    public BleService(BluetoothGattService aService) {
        mService = aService;

        // Setup child characteristics
        mCharacteristic = new ArrayList<BleCharacteristicIntf>();
        // The characteristic list is filled only once, here in the constructor.
        for (BluetoothGattCharacteristic characteristic : mService.getCharacteristics()) {
            mCharacteristic.add(new BleCharacteristic(characteristic));
        }
    }

    @Override
    public String getId() {
        return mService.getUuid().toString();
    }

    @Override
    public ArrayList<BleCharacteristicIntf> getCharacteristics() {
        // Returns the list built in the constructor itself, so anything a caller changes in it is
        // seen by every other caller.
        return mCharacteristic;
    }
}
