/*
 * Builds PermissionCheckerImpl over a PermissionChecker, Robolectric's shadow package manager and
 * the application, then asks it for Bluetooth, location and music status. Bluetooth hardware is
 * declared present and location hardware absent. The two Bluetooth permissions are granted one at
 * a time, so the status can be seen changing only once both are in place. NearbyPermissionsManager
 * is checked alongside and must agree with the checker.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.garmin.android.apps.app.service.PermissionStatus;
import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.gecko.onboarding.PermissionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import permissions.NearbyPermissionsManager;

/**
 * The native core asks for permission states: Bluetooth is unknown until both nearby-device
 * permissions are granted, location is restricted on a phone without location hardware, and music
 * is always restricted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckerImplTest {
    @Test
    public void reportsPermissionStatesToTheNativeCore() {
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth and BLE are present, so the Bluetooth status here turns only on the
        // permissions.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // No location hardware, which the later check must report as RESTRICTED.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, false);
        PermissionCheckerImpl checker = new PermissionCheckerImpl(app, new PermissionChecker(
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter(), app));

        assertEquals(PermissionStatus.UNKNOWN, checker.checkPermission(PermissionType.BLUETOOTH));
        // With no permissions granted yet, both the checker and NearbyPermissionsManager must say
        // no.
        assertFalse(NearbyPermissionsManager.hasBluetoothPermissions(app));

        // With BLUETOOTH_SCAN alone the status stays UNKNOWN; it becomes GRANTED only after
        // BLUETOOTH_CONNECT is added too.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        assertEquals(PermissionStatus.UNKNOWN, checker.checkPermission(PermissionType.BLUETOOTH));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertEquals(PermissionStatus.GRANTED, checker.checkPermission(PermissionType.BLUETOOTH));
        assertTrue(NearbyPermissionsManager.hasBluetoothPermissions(app));

        assertEquals(PermissionStatus.RESTRICTED, checker.checkPermission(PermissionType.LOCATION));
        // Music comes back RESTRICTED even though nothing about music was set up.
        assertEquals(PermissionStatus.RESTRICTED, checker.checkPermission(PermissionType.MUSIC));
    }
}
