package com.garmin.android.apps.gecko.onboarding.deviceselection

import com.garmin.android.apps.app.vm.DriveDeviceInfo

/**
 * Object interested in receiving a callback should implement this interface.
 *
 */
interface DriveSelectionCallbackIntf {
    /**
     * Called when a drive device item is clicked.
     *
     */
    fun itemClicked(deviceInfo: DriveDeviceInfo);
}
