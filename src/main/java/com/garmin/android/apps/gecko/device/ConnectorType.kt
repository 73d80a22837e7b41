package com.garmin.android.apps.gecko.device

import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.bluetooth.DeviceUtils
import com.garmin.android.lib.bluetooth.UuidDeviceBonder
import java.util.UUID

/**
 * Device connection options, each with the function that retrieves its
 * [com.garmin.android.lib.bluetooth.UuidDeviceBonder.DeviceConnector] and the UUIDs it handles.
 */
enum class ConnectorType(
        val getConnector: ((GeckoApplication) -> UuidDeviceBonder.DeviceConnector)?,
        val mUuids: Set<UUID>,
) {
    KODIAK(GeckoApplication::getSplConnectionManager, DeviceUtils.SPL_UUIDS),
    KOMODO(GeckoApplication::getGeckoBluetoothConnectionManager, DeviceUtils.GECKO_UUIDS),
    /**
     * LEGACY has no connector function, so getConnector must be null-checked before it is invoked.
     */
    LEGACY(null, DeviceUtils.LEGACY_UUIDS),
    ;
}
