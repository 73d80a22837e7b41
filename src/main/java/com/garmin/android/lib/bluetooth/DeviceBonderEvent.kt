package com.garmin.android.lib.bluetooth

/**
 * Enum of the possible events or failure states during device search and bonding.
 */
public enum class DeviceBonderEvent {
    /**
     * These events are delivered through DeviceBonderCallback.onBonderEvent to report search or
     * bonding failures.
     */
    START_DISCOVERY_FAILED,
    NO_DEVICES_FOUND,
    UUIDS_NULL,
    UUIDS_EMPTY,
    UUIDS_MATCH_NOT_FOUND,
    BOND_FAILURE;
}
