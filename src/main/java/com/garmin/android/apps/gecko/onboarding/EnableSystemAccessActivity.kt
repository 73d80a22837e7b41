/*
 * Guides the user through turning on the location, bluetooth and wifi access that the launching
 * intent asks for, then finishes with a result code. The state field, setState and advanceState
 * form a state machine. setState stores a step and runs advanceState at once, so steps that need
 * nothing chain in one call until a step has to wait on a dialog, a permission request or a system
 * screen. Those waits resume through activity-result launchers, the bluetooth state receiver, or
 * the continue button, which re-runs the current step. onStart and onResume finish with success
 * whenever allRequirementsMet holds.
 */
package com.garmin.android.apps.gecko.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.ViewBinder
import app.databinding.ButtonPanelBinding
import radio.RadioStatus
import com.garmin.android.apps.app.spkvm.EnableSystemAccessViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.string.Resource
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.network.WifiUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import permissions.NearbyPermissionsManager

/**
 * This class requests services required on the device in order to meet the requirements for the set of
 * enumerated services.  The user is guided through activating the required services:
 *
 *   - location services (interacts with the user system dialog wizard)
 *   - bluetooth (displays system dialog)
 *   - location permission (displays system dialog)
 *   - bluetooth permission (displays system dialog)
 *
 * The process concludes with either cancel or success status. The invocation may specify which services
 * are needed.
 */
class EnableSystemAccessActivity: AppCompatActivity() {
    /**
     * Assigned in onCreate; the click listeners and updateViewState depend on onCreate having run
     * first.
     */
    private lateinit var binding: ButtonPanelBinding
    /**
     * Holds only the bluetooth enabling progress dialog; the location and bluetooth-disabled
     * dialogs are not stored here, so dismissDialog leaves them alone.
     */
    private var currentDialog: AlertDialog? = null

    // modern activity results
    private val bluetoothEnableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        BluetoothEnableResultCallback.onActivityResult(result)
        // The state stays ENABLE_BLUETOOTH after a refusal, so the next continue press shows the
        // bluetooth-disabled dialog again.
        if (result.resultCode != Activity.RESULT_OK) {
            dismissDialog()
        }
    }

    /**
     * Both launchers share enableLocationServicesCallback, so the Play services resolution dialog
     * and the plain settings screen are judged the same way, by rechecking the real location
     * setting.
     */
    private val locationResolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        ::enableLocationServicesCallback
    )
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ::enableLocationServicesCallback
    )

    // helper to manage permissions dialog
    private val permissionHelper = NearbyPermissionsManager(this)
    // disambiguates far-flung async states
    private var state = ActivationState.INITIAL

    // applies stepwise flow
    private fun advanceState() {
        // Each branch either moves on through setState, which recurses back here, or starts
        // something asynchronous and returns with state unchanged. Example: location and bluetooth
        // needed, wifi not, location on, both permissions held, bluetooth off:
        // CHECK_IF_LOCATION_NEEDED, ENABLE_LOCATION_SERVICE, ACQUIRING_LOCATION_PERMISSION,
        // CHECK_IF_BLUETOOTH_NEEDED and ACQUIRING_BLUETOOTH_PERMISSION pass in one chain, then
        // ENABLE_BLUETOOTH shows the disabled dialog and the chain stops.
        when (state) {
// ####### BEGIN LOCATION ######
            ActivationState.CHECK_IF_LOCATION_NEEDED -> {
                setState(
                    when (isLocationNeeded()) {
                        true -> ActivationState.ENABLE_LOCATION_SERVICE
                        false -> ActivationState.CHECK_IF_BLUETOOTH_NEEDED
                    }
                )
            }
            ActivationState.ENABLE_LOCATION_SERVICE -> {
                // adapt to diverse manufacturer methods for user activation of location services
                if (WifiUtils.isLocationEnabled()) {
                    setState(ActivationState.ACQUIRING_LOCATION_PERMISSION)
                } else {
                    when {
                        // With Play services the settings client can offer an in-place resolution;
                        // without them the only route is a dialog leading to the system location
                        // settings screen.
                        isPlayServicesAvailable() -> {
                            checkLocationSettings()
                        }
                        else -> {
                            showEnableLocationDialog()
                        }
                    }
                }
            }
            ActivationState.ACQUIRING_LOCATION_PERMISSION -> {
                if (NearbyPermissionsManager.hasLocationPermission(this).not()) {
                    // The permission outcome is not fed back into the state machine here; state
                    // stays at this step, so a later continue press re-runs the check and moves on
                    // once the permission is held.
                    permissionHelper.requestLocationPermissionIfNeeded()
                } else {
                    setState(ActivationState.CHECK_IF_BLUETOOTH_NEEDED)
                }
            }
// ####### CONTINUE BLUETOOTH ######
            ActivationState.CHECK_IF_BLUETOOTH_NEEDED -> {
                // When bluetooth is not needed, both the bluetooth permission step and the enable
                // step are skipped.
                setState(
                    when (isBluetoothNeeded()) {
                        true -> ActivationState.ACQUIRING_BLUETOOTH_PERMISSION
                        false -> ActivationState.CHECK_IF_WIFI_NEEDED
                    }
                )
            }
            ActivationState.ACQUIRING_BLUETOOTH_PERMISSION -> {
                // Permissions are checked before the adapter is enabled, so the enable request is
                // only sent once bluetooth permissions are held.
                when (NearbyPermissionsManager.hasBluetoothPermissions(this)) {
                    false -> {
                        permissionHelper.requestPermissionsIfNeeded()
                    }
                    true -> {
                        setState(ActivationState.ENABLE_BLUETOOTH)
                    }
                }
            }
            ActivationState.ENABLE_BLUETOOTH -> {
                // An adapter that is already on sends no state broadcast, so the step advances
                // directly instead of waiting on the receiver.
                if (isBluetoothEnabled().not()) { showBluetoothDisabledDialog() }
                else setState(ActivationState.CHECK_IF_WIFI_NEEDED)
            }
// ####### CONTINUE WIFI ######
            ActivationState.CHECK_IF_WIFI_NEEDED -> {
                // Wifi is the last group, so a false here ends the whole flow with success.
                when (isWifiNeeded()) {
                    false -> {
                        // setState(INITIAL) re-enters advanceState, which does nothing for
                        // INITIAL, so this only parks the state before finishing.
                        setState(ActivationState.INITIAL)
                        finishWithSuccess()
                    }
                    true -> setState(ActivationState.ACQUIRING_WIFI_PERMISSION)
                }
            }
            ActivationState.ACQUIRING_WIFI_PERMISSION -> {
                when (NearbyPermissionsManager.hasWifiPermission(this)) {
                    false -> {
                        // As in the other permission steps, state stays here until a later pass
                        // finds the wifi permission granted.
                        permissionHelper.recheckLocation()
                    }
                    true -> setState(ActivationState.ENABLE_WIFI)
                }
            }
            ActivationState.ENABLE_WIFI -> {
                // finish immediately and take the user back to the prior activity
                enableWifi()
            }
            else -> { }
        }
    }

    /**
     * Reaching ENABLE_WIFI ends the flow with the success code; wifi readiness itself is read only
     * by allRequirementsMet in onStart and onResume.
     */
    private fun enableWifi() = finishWithSuccess()

    /**
     * Tracks the set of required services that this operation will query for,
     * and to determine the state of completion, whether success or cancelled.
     */
    private enum class ActivationState {
        // Resting state before the flow starts; advanceState ignores it through its else branch,
        // so only onContinueClick or onStart moves out of it. Transitions are coded explicitly in
        // advanceState; declaration order is not used.
        INITIAL,

        CHECK_IF_LOCATION_NEEDED,
        ENABLE_LOCATION_SERVICE,
        ACQUIRING_LOCATION_PERMISSION,

        CHECK_IF_BLUETOOTH_NEEDED,
        ACQUIRING_BLUETOOTH_PERMISSION,
        ENABLE_BLUETOOTH,

        CHECK_IF_WIFI_NEEDED,
        ACQUIRING_WIFI_PERMISSION,
        ENABLE_WIFI,
    }

    /**
     * Not cancelable, so the user must either start the enable request or close, which cancels the
     * whole activity.
     */
    @SuppressLint("MissingPermission")
    private fun showBluetoothDisabledDialog() {
        val context = ContextHolder.getContext().applicationContext
        AlertDialog.Builder(this)
            .setTitle(Resource.getStringResource(context, "Common_bluetooth_disabled"))
            .setMessage(Resource.getStringResource(context, "Common_bluetooth_required"))
            .setPositiveButton(Resource.getStringResource(context, "Common_enable")) { dialog, id -> onBluetoothEnableClick(dialog, id) }
            .setNegativeButton(Resource.getStringResource(context, "Common_close")) { dialog, id -> onBluetoothCancelClick(dialog, id) }
            .setCancelable(false)
            .show()
    }

    private fun onBluetoothEnableClick(aDialogInterface: DialogInterface, i: Int) {
        bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        aDialogInterface.dismiss()
        // The request and the progress dialog start together. A declined request closes the
        // progress dialog; otherwise progress depends on the bluetooth state broadcast.
        showBluetoothEnablingDialog()
    }

    /**
     * Logs a successful bluetooth enable request; any other result is ignored.
     */
    private object BluetoothEnableResultCallback: ActivityResultCallback<ActivityResult> {
        /**
         * Only logs; closing the progress dialog on a non-OK result happens in the launcher
         * lambda, which calls this first.
         */
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                SystemLog.d(TAG, "EnableBluetooth complete - "+"Activity.RESULT_OK")
            }
        }
    }

    /**
     * Strings are looked up by resource name through the application context; a missing view id
     * leaves that text unset because of the nullable lookup.
     */
    private fun showBluetoothEnablingDialog() {
        val context = ContextHolder.getContext().applicationContext

        val content = layoutInflater.inflate(R.layout.bluetooth_enabling, null)
        content.findViewById<TextView?>(R.id.bluetooth_disabled_status_text)?.text =
            Resource.getStringResource(context, "Common_bluetooth_disabled")
        content.findViewById<TextView?>(R.id.bluetooth_disabled_body_text)?.text =
            Resource.getStringResource(context, "Common_enabling_bluetooth")
        // Kept in currentDialog so the bluetooth receiver or onDestroy can dismiss it. It is not
        // cancelable, so only bluetooth becoming ready, a declined request or leaving the activity
        // closes it.
        currentDialog = AlertDialog.Builder(this)
            .setView(content)
            .setCancelable(false)
            .show()
    }

    /**
     * Closing the bluetooth-disabled dialog abandons the flow with RESULT_CANCELED and the device
     * type extra.
     */
    private fun onBluetoothCancelClick(aDialogInterface: DialogInterface, i: Int) {
        finishWithCancel()
        aDialogInterface.dismiss()
    }

    /**
     * Declining the location dialog ends the activity with RESULT_CANCELED, the same as closing
     * the bluetooth dialog.
     */
    private fun onLocationDismissClick(aDialogInterface: DialogInterface, i: Int) {
        finishWithCancel()
        aDialogInterface.dismiss()
    }

    /**
     * This dialog is not stored in currentDialog, so it is dismissed here before the settings
     * screen is launched.
     */
    private fun onTakeMeThereClick(aDialogInterface: DialogInterface, i: Int) {
        aDialogInterface.dismiss()
        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        locationSettingsLauncher.launch(locationIntent)
    }

    /**
     * Checks the device location settings through Play services and asks the user to resolve them if needed.
     */
    private fun checkLocationSettings() {
        // build location request
        val locationRequest: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000)
        // get builder location settings
        val builder: LocationSettingsRequest.Builder =  LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // get settings client
        val client = LocationServices.getSettingsClient(this)
        // get location settings task
        val task = client.checkLocationSettings(builder.build())
        // Success means current settings already satisfy a high-accuracy request with a 5000 ms
        // interval, so the flow goes straight to the permission step. Passing the activity ties
        // both listeners to its lifecycle.
        task.addOnSuccessListener(this) { setState(ActivationState.ACQUIRING_LOCATION_PERMISSION) }
        task.addOnFailureListener(this) { aException: Exception -> onLocationSettingsFailure(aException) }
    }

    private fun onLocationSettingsFailure(aException: Exception) {
        // Only two status codes are handled; any other code leaves state at
        // ENABLE_LOCATION_SERVICE with nothing shown, so the user must press continue to retry.
        when((aException as ApiException).statusCode) {
            // The user can fix the settings through a system dialog; its outcome arrives in
            // enableLocationServicesCallback through locationResolutionLauncher.
            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    // system dialog request for constraint resolution 
                    val theResolvable: ResolvableApiException = aException as ResolvableApiException
                    val intent = theResolvable.resolution
                    // non-deterministic return from user interaction with system dialog
                    locationResolutionLauncher.launch(IntentSenderRequest.Builder(intent).build())
                } catch (e: IntentSender.SendIntentException) {
                    //ignore error
                }
            }
            // When the setting cannot be changed on this device, enabling is skipped and the flow
            // goes on to request the permission.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                // device setting is not available.
                setState(ActivationState.ACQUIRING_LOCATION_PERMISSION)
            }
        }
    } // end method onLocationSettingsFailure()

    // any outcome other than an enabled location service cancels the activation
    private fun enableLocationServicesCallback(result: ActivityResult) {
        // The result code is not relied on, since the settings screen does not report success;
        // the actual setting is rechecked.
        if (WifiUtils.isLocationEnabled().not()) {
            SystemLog.d(TAG, "Location service was not turned on.")
            finishWithCancel()
        } else {
            setState(ActivationState.ACQUIRING_LOCATION_PERMISSION)
        }
    }

    /**
     * Fallback when Play services are unavailable: the positive button opens the settings screen,
     * the negative one cancels the activity.
     */
    private fun showEnableLocationDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.Common_enable_location_service))
            .setPositiveButton(getString(R.string.take_me_there)) { dialog, id -> onTakeMeThereClick(dialog, id) }
            .setNegativeButton(getString(R.string.Common_dismiss)) { dialog, id -> onLocationDismissClick(dialog, id) }
            .setCancelable(false)
            .show()
    }

    /**
     * Because advanceState runs synchronously, a setState from a callback, listener or receiver
     * resumes the flow at once, and a run of ready steps executes as nested calls.
     */
    private fun setState(value: ActivationState) {
        state = value
        advanceState()
    }

    /**
     * Each extra is read once on first use and cached. Defaults apply only when an extra is
     * absent: wifi needed and back handling default to true; location, bluetooth and onboarding
     * default to false.
     */
    private val wifiEnabledLazy by lazy { intent.getBooleanExtra(WIFI_ENABLED_EXTRA, true) }
    private fun isWifiNeeded(): Boolean = wifiEnabledLazy
    private val handleBackButtonLazy by lazy { intent.getBooleanExtra(HANDLE_BACK_BUTTON_EXTRA, true) }
    private fun isHandleBackButton(): Boolean = handleBackButtonLazy
    private val locationNeededLazy by lazy { intent.getBooleanExtra(LOCATION_NEEDED_EXTRA, false) }
    private fun isLocationNeeded(): Boolean = locationNeededLazy
    private val bluetoothNeededLazy by lazy { intent.getBooleanExtra(BLUETOOTH_NEEDED_EXTRA, false) }
    private fun isBluetoothNeeded(): Boolean = bluetoothNeededLazy
    private val onBoardingLazy by lazy { intent.getBooleanExtra(ON_BOARDING, false) }
    private fun isOnBoarding(): Boolean = onBoardingLazy
    /**
     * getStringExtra returns null when the extra is absent or was stored as null, as createIntent
     * does for a null name, and "Speak" is used then.
     */
    private val deviceNameLazy by lazy { intent.getStringExtra(DEVICE_NAME) ?: "Speak" }
    private fun getDeviceName(): String = deviceNameLazy
    /**
     * An empty device type is echoed back in the result intents when none was passed.
     */
    private val deviceTypeLazy by lazy { intent.getStringExtra(DEVICE_TYPE) ?: "" }
    private fun getDeviceType(): String = deviceTypeLazy

    /**
     * Only the layout and listeners are set up here; view content is bound later by
     * updateViewState in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enable_system_access)
        binding.lifecycleOwner = this
        binding.backButton.setOnClickListener(this::onBackClick)
        // Registered with this activity as lifecycle owner, so the callback only receives back
        // events while the activity is at least started.
        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.actionButton.setOnClickListener(this::onContinueClick)
    }

    /**
     * Onboarding mode builds the page around the device name; otherwise a location services page
     * is shown.
     */
    private fun updateViewState() {
        val viewState = if (isOnBoarding()) {
            EnableSystemAccessViewModelIntf.createOnboardingViewState(getDeviceName())
        } else {
            EnableSystemAccessViewModelIntf.createLocationServicesViewState()
        }
        binding.let {
            ViewBinder.bindView(it.divider, viewState.navBar)
            ViewBinder.bindIconButton(binding.backButton, viewState.androidBackButton)
            ViewBinder.bindLabel(binding.labelText, viewState.androidPageTitle)

            ViewBinder.bindView(binding.iconImage, viewState.iconBackground)
            ViewBinder.bindImageView(binding.iconImage, viewState.icon)

            ViewBinder.bindView(binding.container, viewState.pageBackground)
            ViewBinder.bindLabel(binding.subtitleText, viewState.headerText)
            ViewBinder.bindLabel(binding.titleText, viewState.descriptionText)
            ViewBinder.bindTextButton(binding.actionButton, viewState.continueButton)
        }
    }

    /**
     * A service counts as met when it is not needed, or when it is both enabled and permitted.
     * Example: location needed, bluetooth and wifi not, location on with permission: the first
     * clause is true and the other two are true because they are not needed, so onStart finishes
     * with success.
     */
    private fun allRequirementsMet(): Boolean {
        return (!isLocationNeeded() || (WifiUtils.isLocationEnabled() && NearbyPermissionsManager.hasLocationPermission(this))) &&
                (!isBluetoothNeeded() || (NearbyPermissionsManager.hasBluetoothPermissions(this) && isBluetoothEnabled())) &&
                (!isWifiNeeded() || (RadioStatus.isWifiReady() && NearbyPermissionsManager.hasWifiPermission(this)))
    }

    /**
     * Registered in onStart only while requirements are unmet and removed in onStop, so broadcasts
     * that arrive while the activity is stopped are missed.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // ACTION_STATE_CHANGED also fires for turning-on and turning-off transitions, so only
            // act once bluetooth reports ready while in the bluetooth enable step. This drops the
            // enabling dialog and moves on to the wifi check.
            if (state == ActivationState.ENABLE_BLUETOOTH &&
                RadioStatus.isBluetoothReady(this@EnableSystemAccessActivity)) {
                dismissDialog()
                setState(ActivationState.CHECK_IF_WIFI_NEEDED)
            }
        }
    }

    /**
     * Clearing the field turns repeated calls into no-ops; the launcher, the receiver and
     * onDestroy all call this.
     */
    private fun dismissDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    /**
     * Dismissing before destruction keeps the progress dialog from outliving its window.
     */
    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    /**
     * Runs on every return to the foreground, including after system screens, so services enabled
     * elsewhere are noticed before any step runs.
     */
    override fun onStart() {
        super.onStart()
        updateViewState()
        if(allRequirementsMet()) {
            finishWithSuccess()
        } else {
            // On Android S and later the flow starts at the bluetooth check without a continue
            // press, so the location steps are skipped; older versions wait for continue, which
            // starts at the location check. Because this runs in every onStart, a return from a
            // system screen restarts at the bluetooth check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setState(ActivationState.CHECK_IF_BLUETOOTH_NEEDED)
            }
            // listen for bluetooth state changes
            try {
                val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                registerReceiver(bluetoothStateReceiver, filter)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onStop() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which happens when onStart finished with success without registering it.
            unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onStop()
    }

    /**
     * Covers returns that pause the activity without stopping it, where onStart does not run.
     */
    override fun onResume() {
        super.onResume()
        if(allRequirementsMet()) {
            finishWithSuccess()
        }
    }

    private fun isBluetoothEnabled(): Boolean {
        val manager = ContextHolder.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // A device without a bluetooth adapter yields null and counts as disabled, so the disabled
        // dialog is shown.
        return manager.adapter?.isEnabled ?: false
    }

    /**
     * Any status other than SUCCESS, such as missing or outdated Play services, falls back to the
     * manual settings dialog.
     */
    private fun isPlayServicesAvailable() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

    /**
     * Routes the on-screen back button through the same callback as system back.
     */
    private fun onBackClick(view: View) {
        backPressedCallback.handleOnBackPressed()
    }

    private fun onContinueClick(view: View) {
        // The first press starts at the location check; later presses re-run the current step,
        // which is how a waiting permission or bluetooth step is retried.
        if (state == ActivationState.INITIAL)
            setState(ActivationState.CHECK_IF_LOCATION_NEEDED)
        else
            advanceState()
    }

    /**
     * Both finish paths echo the device type extra back to the caller.
     */
    private fun finishWithCancel() {
        val intent = Intent()
        intent.putExtra(DEVICE_TYPE, getDeviceType())
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Code 2 is a custom value, not RESULT_OK (-1), so callers must compare against 2 to detect
     * success.
     */
    private fun finishWithSuccess() {
        val intent = Intent()
        intent.putExtra(DEVICE_TYPE, getDeviceType())
        // result code reported when all required services are available
        setResult(2, intent)
        finish()
    }

    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isHandleBackButton()) {
                setResult(Activity.RESULT_CANCELED)
                // Disabling this callback before calling onBackPressed makes the dispatcher fall
                // through to its default handling instead of re-entering here. This cancel result
                // carries no device type, unlike finishWithCancel.
                isEnabled = false
                this@EnableSystemAccessActivity.onBackPressedDispatcher.onBackPressed()
            }
            else {
                // The activity stays alive in the background, so no result is delivered yet.
                moveTaskToBack(true)
            }
        }
    }

    companion object {
        private val TAG = EnableSystemAccessActivity::class.java.simpleName

        /**
         * Every extra is always written, so the reading-side defaults only matter for intents
         * built some other way.
         */
        @JvmStatic
        fun createIntent(aActivity: Context,
                         aIsOnboarding: Boolean,
                         aIsBluetoothNeeded: Boolean,
                         aIsWifiNeeded: Boolean,
                         aIsLocationNeeded: Boolean,
                         aHandleBackButton: Boolean = true,
                         aDeviceName: String? = null,
                         aDeviceType: String? = null) =
            Intent(aActivity, EnableSystemAccessActivity::class.java).apply {
                putExtra(ON_BOARDING, aIsOnboarding)
                putExtra(BLUETOOTH_NEEDED_EXTRA, aIsBluetoothNeeded)
                putExtra(WIFI_ENABLED_EXTRA, aIsWifiNeeded)
                putExtra(LOCATION_NEEDED_EXTRA, aIsLocationNeeded)
                putExtra(HANDLE_BACK_BUTTON_EXTRA, aHandleBackButton)
                // A null name or type is stored as a null extra; the lazy readers turn it into
                // "Speak" and "" respectively.
                putExtra(DEVICE_NAME, aDeviceName)
                putExtra(DEVICE_TYPE, aDeviceType)
            }

        /**
         * DEVICE_TYPE is used both as an input extra and as the key in each result intent.
         */
        private const val ON_BOARDING = "on_boarding"
        private const val WIFI_ENABLED_EXTRA = "wifi_enabled"
        private const val HANDLE_BACK_BUTTON_EXTRA = "handle_back_button"
        private const val BLUETOOTH_NEEDED_EXTRA = "bluetooth_needed"
        private const val LOCATION_NEEDED_EXTRA = "location_needed"
        private const val DEVICE_NAME = "device_name"
        private const val DEVICE_TYPE = "device_type"
    }
}
