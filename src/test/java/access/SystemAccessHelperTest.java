package access;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Before a pairing screen starts, it asks whether the system access screen is needed;
 * access counts as given only with the nearby-devices permissions granted and Bluetooth on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemAccessHelperTest
{
    @Test
    public void accessNeedsThePermissionsAndBluetoothOn()
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        assertFalse(SystemAccessHelper.hasSystemAccess(app));

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        assertTrue(SystemAccessHelper.hasSystemAccess(app));

        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(false);
        assertFalse(SystemAccessHelper.hasSystemAccess(app));
        assertFalse(SystemAccessHelper.hasSystemAccess(null));
    }
}
