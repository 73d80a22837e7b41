package com.garmin.android.apps.gecko.device

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.MacAddressRanges
import com.garmin.android.lib.bluetooth.DeviceUtils
import java.util.UUID

const val DRIVE_SMART_COMMON_NAME = "Garmin DriveSmart"
const val AVTEX_COMMON_NAME = "Avtex Tourer Two"
const val CAMPER_COMMON_NAME = "Camper"
const val RV_COMMON_NAME = "RV"
const val SPEAK_COMMON_NAME = "Garmin Speak"

/**
 * @return `true` if the name of this [BluetoothDevice] contains the Garmin Speak name, ignoring case;  otherwise, `false`.
 */
fun BluetoothDevice.isSpeakDevice() = name?.contains(SPEAK_COMMON_NAME, ignoreCase = true) ?: false


/**
 * @return `true` if this [BluetoothDevice] has a Gecko UUID and is not a Garmin Speak device;  otherwise, `false`.
 */
fun BluetoothDevice.isKomodoDevice(): Boolean {
    // A device that has Gecko UUIDs but whose name contains the Speak name is not treated as
    // Komodo.
    return hasGeckoUUIDs() && !isSpeakDevice()
}


/**
 * @return `true` if any of the UUIDs of this [BluetoothDevice] is a Gecko UUID;  otherwise, `false`.
 */
fun BluetoothDevice.hasGeckoUUIDs(): Boolean {
    // uuids is null when the device's UUIDs are not known. That gives null here, and the function
    // then returns false.
    val deviceUuids = uuids?.let { parcels -> ArrayList<UUID?>(parcels.size).apply {
                parcels.forEach { parcelUuid ->
                    add(parcelUuid.uuid)
                }
            }
        }
    // A device without UUIDs, or with an empty UUID list, counts as having no Gecko UUIDs.
    return deviceUuids?.run {
        isNotEmpty()
                && any { geckoUuid -> geckoUuid in DeviceUtils.GECKO_UUIDS }
    } ?: false
}


/**
 * @return `true` if the local device is paired to this [BluetoothDevice];  otherwise, `false`.
 */
fun BluetoothDevice.isBonded(): Boolean {
    return bondState == BluetoothDevice.BOND_BONDED
}


/**
 * @return `true` if the [MacAddress] is associated with a Garmin device;  otherwise, `false`.
 */
fun BluetoothDevice.isGarminDevice(): Boolean {
    return MacAddressRanges.isKnownAddress(MacAddress(address))
}
