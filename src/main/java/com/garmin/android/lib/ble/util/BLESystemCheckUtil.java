package com.garmin.android.lib.ble.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.garmin.android.lib.base.permission.PermissionsManager;

/**
 * Convenient helper for checking if a system is ready to perform Bluetooth operations 
 */
public class BLESystemCheckUtil
{
	/**
	 * Checks if the system is ready to perform BLE operations 
	 * @param activity - Activity used to get installed SystemServices
	 * @return True if the system is in a fully ready state to support connecting to Bluetooth Devices  
	 */
	public static boolean isSystemReady(Activity activity)
	{
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

		// All conditions must hold. The adapter null check comes before isEnabled() so the
		// short-circuit avoids a call on null when the device has no Bluetooth adapter. Either the
		// GPS or the network location provider being on is enough.
		return !PermissionsManager.needsLocationPermission(activity) && adapter != null && adapter.isEnabled()
		        && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
		        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}
}
