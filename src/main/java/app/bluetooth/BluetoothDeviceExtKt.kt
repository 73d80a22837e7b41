@file:JvmName("BluetoothDeviceExtKt")

package app.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.MacAddressRanges

inline fun BluetoothDevice.isBonded(): Boolean {
  // A device that is still bonding, or not bonded, counts as not bonded.
  return bondState == BluetoothDevice.BOND_BONDED
}

/**
 * Checks whether the device address lies in one of the known address ranges.
 */
fun BluetoothDevice.isInAddressRanges(): Boolean {
  // The device address is wrapped so it can be checked against the shared ranges.
  val nativeMacAddress = MacAddress(address)
  return MacAddressRanges.isKnownAddress(nativeMacAddress)
}

/**
 * Checks whether the device name starts with the speaker name prefix, ignoring case.
 */
fun BluetoothDevice.isSpeakerDevice(): Boolean
    = name?.startsWith("Example Voice", true) ?: false
