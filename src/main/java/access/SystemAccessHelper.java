package access;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import permissions.NearbyPermissionsManager;

/**
 * Tells whether the system access that pairing asks EnableSystemAccessActivity for is in place:
 * the nearby-devices (Bluetooth) permissions granted and Bluetooth switched on.
 */
public final class SystemAccessHelper {
    private SystemAccessHelper() {
    }

    public static boolean hasSystemAccess(Context context) {
        if (context == null || !NearbyPermissionsManager.hasBluetoothPermissions(context)) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }
}
