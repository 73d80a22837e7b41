/*
 * Drives runtime permission requests for nearby-device features. On Android 12 (API 31, S) and
 * later it asks for BLUETOOTH_CONNECT and BLUETOOTH_SCAN together, and before that for
 * ACCESS_FINE_LOCATION. The public request methods check the current grant and only then launch
 * one of two activity-result launchers, whose callbacks pass the owning manager to companion
 * handlers. On denial those handlers show a non-cancelable dialog. If the system would show a
 * rationale, its OK button repeats the request; otherwise its Settings button opens the app's
 * details screen, finishes the activity and ends the process. Companion checks let other code test
 * grants without an instance.
 */
package permissions

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.string.Resource
import kotlin.system.exitProcess

/**
 * Construct this while the activity is still initializing, because both launchers are registered
 * in property initializers and the activity-result API rejects registration once the activity is
 * started.
 */
class NearbyPermissionsManager(private val mActivity: ComponentActivity) {

    /**
     * Single-permission launcher whose callback gets true only when fine location was granted.
     */
    private val locationPermissionLauncher = mActivity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onLocationPermissionResult(this, granted)
    }

    /**
     * The callback receives a map from each requested Bluetooth permission to its grant result.
     */
    private val bluetoothPermissionLauncher = mActivity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onBluetoothPermissionsResult(this, permissions)
    }

    /**
     * On API 31 and later location is not requested here. Below it Bluetooth permissions are not
     * requested, since hasBluetoothPermissions then reports the location grant instead.
     */
    fun requestPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasBluetoothPermissions(mActivity)) {
                requestBluetoothPermissions()
            }
        } else {
            requestLocationPermissionIfNeeded()
        }
    }

    fun requestLocationPermissionIfNeeded() {
        if (!hasLocationPermission(mActivity)) {
            requestLocationPermissions()
        }
    }

    fun recheckLocation() {
        requestLocationPermissionIfNeeded()
    }

    /**
     * True if at least one permission would get a rationale; this decides whether the denial
     * dialog offers OK or Settings.
     */
    private fun shouldShowRationale(aPermissions: Array<String>): Boolean =
        aPermissions.any { mActivity.shouldShowRequestPermissionRationale(it) }

    private fun openAppSettings() {
        mActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${ContextHolder.getContext().packageName}")
        })
        mActivity.finish()
    }

    /**
     * With a non-null action the positive button runs it, which repeats the request. With null it
     * opens the app settings screen and then ends the process.
     */
    private fun showPermissionDialog(action: (() -> Unit)?, messageKey: String) {
        val title = Resource.getStringResource(mActivity, "Common_permissions_required")
        val message = Resource.getStringResource(mActivity, messageKey)

        val builder = AlertDialog.Builder(mActivity).apply {
            setTitle(title)
            setMessage(message)
            if (action != null) {
                setPositiveButton(Resource.getStringResource(mActivity, "Common_ok")) { _, _ -> action() }
            }
            else {
                setPositiveButton(Resource.getStringResource(mActivity, "Common_settings")) { _, _ ->
                    openAppSettings()
                    exitProcess(0)
                }
            }
        }

        val dialog = builder.create()
        // Non-cancelable, so back presses or outside taps cannot dismiss it and the positive
        // button is the only way out.
        dialog.setCancelable(false)
        dialog.show()

    }

    private fun requestBluetoothPermissions() {
        bluetoothPermissionLauncher.launch(bluetoothPermissions)
    }

    private fun requestLocationPermissions() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    companion object {
        private val bluetoothPermissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        /**
         * Inside the companion, this::class is the companion itself, whose simple name is
         * "Companion", so the enclosing class name NearbyPermissionsManager is used instead.
         */
        private val TAG: String = this::class.simpleName.let { simpleName ->
            if (simpleName == "Companion" || simpleName == null) this::class.java.enclosingClass.simpleName else simpleName
        }

        @JvmStatic
        fun hasBluetoothPermissions(aContext: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothPermissions.all { ContextCompat.checkSelfPermission(aContext, it) == PackageManager.PERMISSION_GRANTED }
            } else {
                hasLocationPermission(aContext)
            }
        }

        fun hasLocationPermission(aContext: Context): Boolean =
            ContextCompat.checkSelfPermission(aContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        /**
         * Wi-Fi scanning and reading the connected network need fine location, so this is the
         * location permission; it is requested again through requestLocationPermissionIfNeeded.
         */
        fun hasWifiPermission(aContext: Context): Boolean = hasLocationPermission(aContext)

        @Suppress("unused")
        fun isLocationPermissionGranted(aContext: Context): Boolean {
            return hasLocationPermission(aContext)
        }

        private fun onBluetoothPermissionsResult(
            manager: NearbyPermissionsManager,
            permissions: Map<String, Boolean>
        ) {
            // An empty result map counts as all granted, so no dialog is shown for it.
            val allGranted = permissions.values.all { it }
            if (!allGranted) {
                // Example: after the user denies once and the system reports a rationale, the
                // action is the re-request method; after a denial with no rationale the action is
                // null and the dialog offers settings.
                val permanentAction = if (manager.shouldShowRationale(bluetoothPermissions)) {
                    manager::requestBluetoothPermissions
                } else {
                    null
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    manager.showPermissionDialog(permanentAction,"permission_required_to_scan_rational")
                }
                else {
                    manager.showPermissionDialog(permanentAction,"bt_permissions_required_bluetooth_rational")
                }
            }
        }

        private fun onLocationPermissionResult(manager: NearbyPermissionsManager, granted: Boolean) {
            if (!granted) {
                // Same choice as for Bluetooth, but checked for fine location alone.
                val permanentAction = if (manager.shouldShowRationale(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    manager::requestLocationPermissions
                } else {
                    null
                }
                manager.showPermissionDialog(permanentAction,"Common_permissions_required_location_rational")
            }
        }
    }

}
