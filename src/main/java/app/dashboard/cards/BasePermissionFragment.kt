/*
 * Base class for dashboard card fragments. It answers card callbacks by prompting to turn
 * Bluetooth on, opening system Wi-Fi access, or forgetting a network and opening settings. It also
 * passes Wi-Fi power resets on to subclasses through onNetworkReady. onRefresh registers this
 * fragment as the listener on the application's detector, and each onPowerReset callback notifies
 * the subclass before cleaning the detector up. onResume asks the detector directly whether a
 * power reset occurred and, if so, calls onNetworkReady. Both result launchers are field
 * initializers, so they are registered during construction, before the fragment starts.
 */
package app.dashboard.cards

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import com.garmin.android.apps.app.service.PermissionStatus
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.PermissionCheckerImpl
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.network.ForgetWifiHelper
import com.garmin.android.lib.network.WifiPowerResetDetector

abstract class BasePermissionFragment : Fragment(), CardCallbacks, WifiPowerResetDetector.PowerResetListener {

    /**
     * The callback only writes a log line; RESULT_OK means the user agreed to turn Bluetooth on.
     */
    private val requestEnableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            SystemLog.d(DriveStatusCardsFragment.logTag, "mEnableBluetooth complete - Activity.RESULT_OK")
        }
    }

    private val requestWifiAccessLauncher = registerForActivityResult(
        EnableSystemAccessContract(),
    ) { aGranted ->
        SystemLog.d(DriveStatusCardsFragment.logTag, "mEnableSystemAccessActivityForWiFi complete - aGranted? $aGranted")
    }

    /**
     * Returns null when the fragment has no activity or the application is not a GeckoApplication,
     * so every caller uses a safe call and does nothing in those cases.
     */
    private fun getNetworkManager(): WifiPowerResetDetector? {
        val geckoApplication = activity?.application as? GeckoApplication
        return geckoApplication?.networkStateHolder
    }

    override fun onRefresh() {
        getNetworkManager()?.startListening(this)
    }

    /**
     * Asks the user to turn Bluetooth on when it is off and the Bluetooth permission is granted.
     */
    override fun onDismiss() {
        // requireContext and requireActivity throw when the fragment is not attached, so this
        // callback must only arrive while it is attached.
        val bluetoothManager: BluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        val geckoApplication: GeckoApplication = requireActivity().application as GeckoApplication
        val mBluetoothOnboarding = geckoApplication.androidPermissionsChecker
        val permissionsChecker = PermissionCheckerImpl(
            geckoApplication.baseContext,
            mBluetoothOnboarding
        )

        // The prompt is launched only when an adapter exists, it is off, and the Bluetooth
        // permission reads GRANTED; any other case returns without action.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled) {
                if (permissionsChecker.checkPermission(PermissionType.BLUETOOTH) == PermissionStatus.GRANTED) {
                    val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    requestEnableBluetoothLauncher.launch(enableIntent)
                }
            }
        }
    }

    /**
     * onNetworkReady runs first and the detector is cleaned up after it; onDestroy makes the same
     * cleanUp call.
     */
    override fun onPowerReset() {
        onNetworkReady()
        getNetworkManager()?.cleanUp()
    }

    abstract fun onNetworkReady()

    /**
     * Callback from the Card that the associated Action was selected
     */
    override fun onActionSelected(aSSID: String, aAppName: String) {
        ForgetWifiHelper.forgetWifiAndOpenSettings(aSSID, aAppName)
    }


    override fun onDetailsClicked() {
        requestWifiAccessLauncher.launchEnableSystemAccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        getNetworkManager()?.cleanUp()
    }

    override fun onResume() {
        super.onResume()
        getNetworkManager()?.apply {
            if (isPowerReset()) {
                onNetworkReady()
            }
        }

    }


}
