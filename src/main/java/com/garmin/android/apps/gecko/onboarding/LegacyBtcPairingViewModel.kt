/*
 * Runs a legacy Bluetooth pairing screen. It keeps a device bonder running while the lifecycle
 * owner is started, and passes the view model interface's state and navigation callbacks on to
 * LiveData fields and event triggers. onStart attaches the delegate and starts bonding. onStop
 * clears the started flag, removes the bond observer, stops bonding and detaches the delegate. The
 * bond observer records a bonded or discovered device and stops the bonder. When a session ends
 * without a bond, it schedules another start three seconds later, but only if the screen is still
 * started. Bonding targets the quick start address when one is set, and otherwise all allowed
 * device protocols.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.EventTrigger
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelDelegateIntf
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelIntf
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewState
import com.garmin.android.apps.gecko.main.GeckoDeviceFilter
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.BondError
import com.garmin.android.lib.bluetooth.DeviceBonderIntf
import com.garmin.android.lib.bluetooth.DeviceBonderObserverIntf
import com.garmin.android.lib.bluetooth.awaitDelay
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class LegacyBtcPairingViewModel(
    private val deviceBonder: DeviceBonderIntf,
    private val viewModel: LegacyBtcPairingViewModelIntf,
    private val appBluetooth: GeckoDeviceFilter,
    private var quickstartMacAddress: String?,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * True only between onStart and onStop. The delayed retry checks it so that bonding never
     * restarts after the owner has stopped.
     */
    private var started = false
    /**
     * Counts ended bond sessions and is reset only by handleHelpClicked. While it is 0, the
     * protocol scan passes true as its last argument. From 3 on, each unbonded session end reports
     * an error.
     */
    private var bondAttempts = 0

    /**
     * Bound to the view through backCommandLiveData. It fires previousViewEvent directly and,
     * unlike handleBackPressed, does not stop the bonder.
     */
    private val backCommand = object : VMCommandIntf() {
        override fun execute() {
            previousViewEvent.fire()
        }
    }

    // events
    val previousViewEvent = EventTrigger()
    val nextViewEvent = EventTrigger()
    val scanQrCodeEvent = EventTrigger()

    val requestCameraPermissionEvent = EventTrigger()
    val confirmCameraPermissionEvent = EventTrigger()

    // true once a legacy device was discovered, reset to null when bonding is restarted
    val deviceDiscovered: MutableLiveData<Boolean?> = MutableLiveData()

    val legacyDeviceName: MutableLiveData<String?> = MutableLiveData()
    val bonded: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // view state
    val backgroundColor2: MutableLiveData<View?> = MutableLiveData<View?>().apply { value = viewModel.viewState.backgroundColor }
    val androidNavBar: MutableLiveData<NavigationBar?> = MutableLiveData<NavigationBar?>().apply { value = viewModel.viewState.androidNavBar }
    val cancelButton: MutableLiveData<TextButton?> = MutableLiveData<TextButton?>().apply { value = viewModel.viewState.cancelButton }
    val deviceImageBackground: MutableLiveData<View?> = MutableLiveData<View?>().apply { value = viewModel.viewState.deviceImageBackground }
    val deviceImage: MutableLiveData<ImageView?> = MutableLiveData<ImageView?>().apply { value = viewModel.viewState.deviceImage }
    val progressBar: MutableLiveData<ProgressBar?> = MutableLiveData<ProgressBar?>().apply { value = viewModel.viewState.progressBar }
    val lookingText: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { value = viewModel.viewState.lookingText }
    val descriptionLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { value = viewModel.viewState.descriptionLabel }
    val scanQrCodeButton: MutableLiveData<TextButton?> = MutableLiveData<TextButton?>().apply { value = viewModel.viewState.scanQrCodeButton }
    val helpButton: MutableLiveData<TextButton?> = MutableLiveData<TextButton?>().apply { value = viewModel.viewState.helpButton }
    val backCommandLiveData: MutableLiveData<VMCommandIntf?> = MutableLiveData(backCommand)
    val scanQrCodeCommandLiveData: MutableLiveData<VMCommandIntf?> = MutableLiveData<VMCommandIntf?>().apply { value = viewModel.scanQrCodeCommand }

    private val bondObserver: DeviceBonderObserverIntf = object : DeviceBonderObserverIntf() {
        override fun deviceBonded(aDeviceId: String) {
            // Once bonded is true, deviceBondSessionEnded stops scheduling retries.
            bonded.value = true
            deviceBonder.stopBonding()
        }

        override fun deviceBondFailed(deviceId: String?, aError: BondError) {
            if (aError == BondError.DISCOVERYFAILED) {
                viewModel.onDiscoveryFailedToStart()
            }
        }

        override fun deviceBondSessionEnded() {
            // unless already bonded, bonding is retried after a delay
            ++bondAttempts
            // The non-null assertion holds because bonded is created with false and is only ever
            // set to true.
            if (!bonded.value!!) {
                // For example, on the third, fourth and later unbonded session ends, an error is
                // reported each time. The retry below is still scheduled in every case.
                if (bondAttempts >= 3) {
                    viewModel.onErrorDetected()
                }

                viewModelScope.launch {
                    DELAY_BEFORE_RETRYING_START_BONDING.awaitDelay()

                    // The three second wait can outlast onStop. This check keeps a stopped screen
                    // from starting a new bond.
                    if (started) {
                        startBonding()
                    }
                }
            }
        }

        override fun legacyDeviceDiscovered(aDeviceId: String, deviceName: String?) {
            // A missing name is stored as an empty string, so observers of legacyDeviceName
            // receive a non-null value here.
            legacyDeviceName.value = deviceName ?: ""
            deviceDiscovered.value = true
            // Discovery ends the current bonding run. restartBonding later clears deviceDiscovered
            // before starting again.
            deviceBonder.stopBonding()
        }
    }

    private val delegate: LegacyBtcPairingViewModelDelegateIntf =
        object : LegacyBtcPairingViewModelDelegateIntf() {
            override fun requestCameraPermission() {
                requestCameraPermissionEvent.fire()
            }

            override fun confirmCameraPermission() {
                confirmCameraPermissionEvent.fire()
            }

            override fun scanQrCode() {
                scanQrCodeEvent.fire()
            }

            override fun transitionToNextView() {
                nextViewEvent.fire()
            }

            override fun transitionToPreviousView() {
                previousViewEvent.fire()
            }

            // Copies every field of the new state into its matching LiveData. This keeps the view
            // in step with the interface.
            override fun updateView(aViewState: LegacyBtcPairingViewState) {
                backgroundColor2.value = aViewState.backgroundColor
                androidNavBar.value = aViewState.androidNavBar
                cancelButton.value = aViewState.cancelButton
                deviceImageBackground.value = aViewState.deviceImageBackground
                deviceImage.value = aViewState.deviceImage
                progressBar.value = aViewState.progressBar
                lookingText.value = aViewState.lookingText
                descriptionLabel.value = aViewState.descriptionLabel
                scanQrCodeButton.value = aViewState.scanQrCodeButton
                helpButton.value = aViewState.helpButton
            }
        }

    private fun startBonding() {
        SystemLog.d(TAG, "scanForDevices")
        // Registration happens on every start, including retries, while only onStop unregisters
        // the observer.
        deviceBonder.registerObserver(bondObserver)

        val address = quickstartMacAddress
        if (address != null) {
            SystemLog.d(TAG, "Attempting bond directly with quick start device $address")
            // A known quick start address is reported to the interface as a scanned QR code. Then
            // the bonder targets just that one address.
            viewModel.onQRCodeScanned()
            deviceBonder.startBondDeviceWithId(hashSetOf(address), true, false, false)
        } else {
            // Collects the service name of each allowed device type into a set. The last argument
            // is true only while bondAttempts is 0, that is, on the first attempt.
            deviceBonder.startBondDeviceWithProtocols(appBluetooth.getAllowedDeviceTypes().mapTo(hashSetOf()) { it.serviceName }, bondAttempts == 0)
        }
    }

    /**
     * Stops bonding before asking the interface, then returns whatever onBackPressed returns.
     */
    fun handleBackPressed(): Boolean {
        deviceBonder.stopBonding()
        return viewModel.onBackPressed()
    }

    fun handleHelpClicked() {
        viewModel.onHelpClicked()
        // After this reset, the next protocol scan passes true again. An error is reported only
        // after three more unbonded session ends.
        bondAttempts = 0
    }

    fun restartBonding() {
        // Clearing to null means observers see neither true nor false while the new run is
        // underway.
        deviceDiscovered.value = null
        startBonding()
    }

    fun startQuickstartBonding(aQuickstartMacAddress: String) {
        // The stored address makes this start and every later retry bond only with that device.
        quickstartMacAddress = aQuickstartMacAddress
        startBonding()
    }

    fun handleInvalidQrCode() {
        viewModel.onInvalidQRCodeScanned()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        started = true
        // The delegate is attached before bonding starts, so state updates and navigation
        // callbacks reach this model from the first attempt.
        viewModel.setDelegate(delegate)
        startBonding()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        started = false
        // Removes the observer, stops bonding and detaches the delegate, which undoes what onStart
        // set up.
        deviceBonder.unregisterObserver(bondObserver)
        deviceBonder.stopBonding()
        viewModel.setDelegate(null)
    }

    companion object {
        private val TAG = LegacyBtcPairingViewModel::class.java.simpleName
        private val DELAY_BEFORE_RETRYING_START_BONDING: Duration = Duration.ofSeconds(3L)
    }
}
