/*
 * Presents a platform Bluetooth device through the library's device interface, using the hardware
 * address as its id and the platform's name. GATT access goes to one BleGatt built in the
 * constructor from the connection strategy and returned on every getGatt call. Each bonding call,
 * observer registration included, is delegated to the bonding strategy.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;

/**
 * A basic Bluetooth low-energy (BLE) device.
 */
public class BleDevice extends BleDeviceIntf {

    private BluetoothDevice mDevice;
    private BleGattIntf mBleGatt;
    private BondingStrategyIntf mBondingStrategy;

    /**
     * Creates an instance of BleDevice
     *
     * @param bondingStrategy used to perform bonding operations
     */
    public BleDevice(GattConnectionStrategyIntf connectionStrategy, BondingStrategyIntf bondingStrategy, BluetoothDevice device) {
        mBleGatt = new BleGatt(new BleGattWrapper(connectionStrategy));
        mDevice = device;
        mBondingStrategy = bondingStrategy;
    }

    @Override
    public String getId() {
        // The address is also the id that BleDeviceProviderImpl.GetDevice turns back into a
        // device.
        return mDevice.getAddress();
    }

    @Override
    public String getName() {
        return mDevice.getName();
    }

    @Override
    public BleGattIntf getGatt() {
        return mBleGatt;
    }

    @Override
    public void addBondingObserver(BondingObserverIntf observer) {
        mBondingStrategy.addBondingObserver(observer);
    }

    @Override
    public void removeBondingObserver(BondingObserverIntf observer) {
        mBondingStrategy.removeBondingObserver(observer);
    }

    @Override
    public void ensureBond() {
        mBondingStrategy.ensureBond();
    }

    @Override
    public BondState getBondState() {
        return mBondingStrategy.bondState();
    }

}
