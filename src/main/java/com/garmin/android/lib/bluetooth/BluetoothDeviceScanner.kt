/*
 * Connects a DeviceDiscoverer to the scanner observer interface. startScan requests a full
 * discovery with no whitelist. Each outcome is forwarded to every registered observer: a found
 * list replaces the stored devices, and a failed start becomes deviceScanFailed. Each observer
 * receives its own newly built set of BluetoothScannerDevice wrappers. Observers sit in a set, so
 * registering the same one twice still notifies it only once.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.SystemLog

/**
 * Adapts the [DeviceDiscoverer] to the device scanner interface and notifies the registered
 * observers of the scan results.
 */
class BluetoothDeviceScanner(private val mDeviceDiscoverer: DeviceDiscoverer) : DeviceScannerIntf() {

    /**
     * A set, so duplicate registrations collapse into one; null observers are never added.
     */
    private val observers = HashSet<DeviceScannerObserverIntf>()
    /**
     * Holds only the latest discovery result and is never cleared on its own, so onNoDevicesFound
     * reports the devices from the previous successful scan, if any.
     */
    private var devices: ArrayList<BluetoothDevice> = arrayListOf()

    companion object {
        private val TAG = BluetoothDeviceScanner::class.java.simpleName
    }

    /**
     * Builds a new set on each call, so an observer cannot change the stored list through what it
     * receives.
     */
    fun getScannedDevices(): HashSet<ScannerDeviceIntf> {
        return HashSet<ScannerDeviceIntf>().apply {
            for (device in devices) {
                add(BluetoothScannerDevice(device))
            }
        }
    }

    override fun registerObserver(intf: DeviceScannerObserverIntf?) {
        SystemLog.verbose(TAG, "registerObserver")
        if (intf != null) observers.add(intf)
    }

    override fun startScan() {
        SystemLog.verbose(TAG, "startScan")
        mDeviceDiscoverer.startDiscovery(
            aShortDiscovery = false,
            aWhitelist = emptySet(),
            aCallback = object : DeviceDiscoverer.DiscoveryCallback {
                override fun onNoDevicesFound() {
                    SystemLog.verbose(TAG, "onNoDevicesFound")
                    // Loops over a copy so an observer may register or unregister from inside its
                    // callback without a ConcurrentModificationException.
                    for (intf in observers.toList()) {
                        intf.deviceScanSucceeded(getScannedDevices())
                    }
                }

                override fun onDevicesDiscovered(aDiscoveredDevices: List<BluetoothDevice>) {
                    SystemLog.verbose(TAG, "onDiscoveredDevices")
                    aDiscoveredDevices.forEach {
                        SystemLog.verbose(TAG, "discovered device: $it")
                    }
                    // Clearing before adding keeps only this discovery's devices rather than
                    // adding to earlier ones.
                    devices.clear()
                    devices.addAll(aDiscoveredDevices)
                    for (intf in observers.toList()) {
                        intf.deviceScanSucceeded(getScannedDevices())
                    }
                }

                override fun onDiscoveryStartFailed() {
                    SystemLog.verbose(TAG, "onStartDiscoveryFailed")
                    for (intf in observers.toList()) {
                        intf.deviceScanFailed()
                    }
                }

                // Per-device sightings are ignored, so observers hear only the final list when
                // discovery finishes.
                override fun onDeviceFound(aDevice: BluetoothDevice) {
                    // no op
                }
            })
    }

    override fun stopScan() {
        SystemLog.verbose(TAG, "stopScan")
        mDeviceDiscoverer.stopSearching()
    }

    override fun unregisterObserver(intf: DeviceScannerObserverIntf?) {
        SystemLog.verbose(TAG, "removeObserver")
        if (intf != null) observers.remove(intf)
    }
}
