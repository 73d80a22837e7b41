/*
 * Receives the device choice the user tapped in the selection list.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection;

import com.garmin.android.apps.app.vm.DeviceSelectionInfo;

public interface DeviceSelectionCallbackIntf {
    void ItemClicked(final DeviceSelectionInfo item);
}
