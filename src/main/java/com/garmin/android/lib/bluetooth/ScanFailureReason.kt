/*
 * Reasons passed to BluetoothDeviceListener.onScanFailed when discovery, UUID matching, bonding or
 * connection fails.
 */
package com.garmin.android.lib.bluetooth

enum class ScanFailureReason {
    START_DISCOVERY_FAILED,
    NO_DEVICES_FOUND,
    UUIDS_NULL,
    UUIDS_EMPTY,
    UUIDS_MATCH_NOT_FOUND,
    BOND_FAILURE,
    CONNECTION_START_FAILURE,
    CONNECTION_FAILURE,
}
