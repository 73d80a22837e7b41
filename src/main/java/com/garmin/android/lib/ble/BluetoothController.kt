/*
 * Turns the Bluetooth adapter on or off without prompting the user. Both public methods pass
 * through the same gates: the adapter must be in the opposite state, the context must still be
 * alive, Bluetooth permissions must be granted and the API level must be below 33. Each failed
 * gate after the first is logged instead of acted on.
 */
package com.garmin.android.lib.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import com.garmin.android.lib.base.system.SystemLog
import permissions.NearbyPermissionsManager
import java.lang.ref.WeakReference

object BluetoothController {

    /**
     * The log tag comes from the object's simple name. If reflection yields null or "Companion",
     * the enclosing class's simple name is used instead.
     */
    private val TAG: String = this::class.simpleName.let {
        if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
    }

    /**
     * Enable Bluetooth in a non-user-prompting way.
     * This function has no effect on Android 13 (API Level 33) and newer API Levels.
     */
    @SuppressLint("MissingPermission")
    fun enableBluetooth(aContext: WeakReference<Context>, aBluetoothAdapter: BluetoothAdapter) {
        // Returns silently when the adapter is already enabled, so no permission check or log
        // happens in that case.
        if (!aBluetoothAdapter.isEnabled) {
            aContext.get()?.let { context ->
                if (NearbyPermissionsManager.hasBluetoothPermissions(context)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // The Boolean result of enable() is ignored, so callers get no report of
                        // whether the request was accepted.
                        aBluetoothAdapter.enable()
                    } else {
                        // Not supported
                        SystemLog.info(TAG, "Enabling Bluetooth is not supported in this version of Android")
                    }
                } else {
                    SystemLog.info(TAG, "No Bluetooth permission to enable")
                }
            } ?: SystemLog.warn(TAG, "No context")
        }
    }

    /**
     * Disable Bluetooth in a non-user-prompting way.
     * This function has no effect on Android 13 (API Level 33) and newer API Levels.
     */
    @SuppressLint("MissingPermission")
    fun disableBluetooth(aContext: WeakReference<Context>, aBluetoothAdapter: BluetoothAdapter) {
        if (aBluetoothAdapter.isEnabled) {
            // If the context has been collected, the elvis branch below logs a warning instead.
            aContext.get()?.let { context ->
                if (NearbyPermissionsManager.hasBluetoothPermissions(context)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        aBluetoothAdapter.disable()
                    } else {
                        // Not supported
                        SystemLog.info(TAG, "Disabling Bluetooth is not supported in this version of Android")
                    }
                } else {
                    SystemLog.info(TAG, "No Bluetooth permission to disable")
                }
            } ?: SystemLog.warn(TAG, "No context")
        }
    }
}
