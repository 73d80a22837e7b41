/*
 * Callback that receives the device entry chosen from the selection list.
 */
package app.devicepairing;

import com.garmin.android.apps.app.vm.DeviceSelectionInfo;

public interface DeviceSelectionListener {
    void onDeviceSelected(DeviceSelectionInfo info);
}
