/*
 * Connects a shared pairing view model to Android views while a Bluetooth bonding search runs.
 * Each part of the view state has its own LiveData, filled at construction and refreshed by the
 * delegate's updateView. Navigation requests from the delegate become one-shot back and forward
 * events. The delegate is attached and the search started on ON_START, and the search is stopped
 * and the delegate detached on ON_STOP, so this object must be registered as a lifecycle observer
 * before it does anything. Bonder events are collected into a list and turned into error or
 * discovery-failure notices for the wrapped view model.
 */
package com.garmin.android.apps.gecko.onboarding

import android.bluetooth.BluetoothDevice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.spkvm.BtcPairingViewModelDelegateIntf
import com.garmin.android.apps.app.spkvm.BtcPairingViewModelIntf
import com.garmin.android.apps.app.spkvm.BtcPairingViewState
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.analytics.AnalyticsManager
import com.garmin.android.lib.bluetooth.DeviceBonderCallback
import com.garmin.android.lib.bluetooth.DeviceBonderEvent
import com.garmin.android.lib.bluetooth.UuidDeviceBonder
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class BtcPairingViewModel(
    private val mDeviceBonder: UuidDeviceBonder,
    private val mViewModel: BtcPairingViewModelIntf,
    private val mSharedAnalytics: AnalyticsManager
): ViewModel(), LifecycleObserver {

    /**
     * Set by the legacy search callback and reset to null when that pairing is cancelled.
     */
    val legacyDeviceFound = MutableLiveData<BluetoothDevice?>()

    val backCommand = SingleLiveEvent<Void>()
    val forwardCommand = SingleLiveEvent<Void>()

    /**
     * Each LiveData starts with the wrapped view model's current state, so observers get a value
     * before the first updateView call.
     */
    val backgroundColor = MutableLiveData<View>().apply { value = mViewModel.viewState.backgroundColor }
    val toolbar = MutableLiveData<View>().apply { value = mViewModel.viewState.toolbar }
    val toolbarTitle = MutableLiveData<Label>().apply { value = mViewModel.viewState.toolbarTitle }
    val cancelButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.cancelButton }
    val imageBackground = MutableLiveData<View>().apply { value = mViewModel.viewState.deviceImageBackground }
    val image = MutableLiveData<ImageView>().apply { value = mViewModel.viewState.deviceImage }
    val progressBar = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.progressBar }
    val lookingLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.lookingText }
    val description = MutableLiveData<Label>().apply { value = mViewModel.viewState.descriptionLabel }
    val helpButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.helpButton }

    /**
     * Keeps every bonder event from every search, including restarted ones, because no method here
     * clears it; the failure check in onBonderEvent looks back over these earlier events.
     */
    private var mEventList: ArrayList<DeviceBonderEvent> = ArrayList()

    /**
     * Receives callbacks from the wrapped view model and turns them into LiveData updates and
     * navigation events.
     */
    private val mDelegate = object : BtcPairingViewModelDelegateIntf() {

        override fun transitionToNextView() {
            forwardCommand.call()
        }

        override fun transitionToPreviousView() {
            backCommand.call()
        }

        override fun updateView(aViewState: BtcPairingViewState) {
            backgroundColor.value = aViewState.backgroundColor
            toolbar.value = aViewState.toolbar
            toolbarTitle.value = aViewState.toolbarTitle
            cancelButton.value = aViewState.cancelButton
            imageBackground.value = aViewState.deviceImageBackground
            image.value = aViewState.deviceImage
            progressBar.value = aViewState.progressBar
            lookingLabel.value = aViewState.lookingText
            description.value = aViewState.descriptionLabel
            helpButton.value = aViewState.helpButton
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // onStop sets the delegate back to null, so callbacks from the wrapped view model reach
        // this object only between start and stop.
        mViewModel.setDelegate(mDelegate)
        scanForDevices()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        mDeviceBonder.stopSearching()
        mViewModel.setDelegate(null)
    }

    /**
     * Clears the legacy device so observers see no pending pairing, then starts a fresh search
     * with a new callback.
     */
    fun onLegacyPairDeviceCanceled() {
        legacyDeviceFound.value = null
        scanForDevices()
    }

    fun onCancelClicked() {
        // Stops the search before notifying the wrapped view model, so the bonder does not keep
        // searching after the user cancels.
        mDeviceBonder.stopSearching()
        mViewModel.onCancelClicked()
    }

    fun onHelpClicked() {
        mViewModel.onHelpClicked()
    }

    private fun scanForDevices(){

        mDeviceBonder.startSearching(true, object : DeviceBonderCallback {

            override fun onSearchSuccess(aDevice: BluetoothDevice) {
                // TODO: not implemented
            }

            override fun onSearchSuccessLegacy(aDevice: BluetoothDevice) {
                legacyDeviceFound.value = aDevice
            }

            override fun onBonderEvent(aDeviceBonderEvent: DeviceBonderEvent) {
                mEventList.add(aDeviceBonderEvent)

                // Nothing is reported until at least two events have arrived. For example, the
                // events [X, START_DISCOVERY_FAILED] take the else branch, and takeLast(2) is not
                // all failures, so nothing is reported. A second START_DISCOVERY_FAILED makes the
                // last two both failures and calls onDiscoveryFailedToStart. Any other event, once
                // the list holds two or more, calls onErrorDetected.
                if (mEventList.size >= NUM_EVENTS_TO_PROCESS) {

                    if (aDeviceBonderEvent != DeviceBonderEvent.START_DISCOVERY_FAILED) {
                        mViewModel.onErrorDetected()
                    } else {
                        // Discovery is reported as failed only when the latest events all failed to start it
                        val lastFilters = mEventList.takeLast(NUM_EVENTS_TO_PROCESS)
                            .all { it == DeviceBonderEvent.START_DISCOVERY_FAILED }
                        if (lastFilters) {
                            mViewModel.onDiscoveryFailedToStart()
                        }
                    }
                }
            }

        })
    }

    companion object {
        /**
         * Both the minimum event count before any event is acted on and the number of recent
         * events checked for repeated discovery failure.
         */
        private const val NUM_EVENTS_TO_PROCESS = 2
    }
}
