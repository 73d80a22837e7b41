/*
 * Runs a Bluetooth bonding attempt while its lifecycle owner is started and turns the bonder's
 * callbacks into result codes taken from the first attachment input. bindAttachmentState must
 * supply the codes before events arrive; until then the callbacks report nothing. onStart
 * registers the observer and starts bonding. onStop unregisters it, stops bonding and resets the
 * retry counter.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.apps.gecko.main.GeckoDeviceFilter
import com.garmin.android.lib.bluetooth.BondError
import com.garmin.android.lib.bluetooth.DeviceBonderIntf
import com.garmin.android.lib.bluetooth.DeviceBonderObserverIntf
import app.onboarding.AttachmentStateListener

class TroubleshooterBluetoothViewModel(
    private val mDeviceBonder: DeviceBonderIntf,
    private val mAppBluetooth: GeckoDeviceFilter,
    private var mResultCallback: (String) -> Unit
) : ViewModel(), AttachmentStateListener, DefaultLifecycleObserver {

    /**
     * These are set only when the first input has exactly three result codes, in the order
     * success, failure, cancel; otherwise they keep earlier values or stay null.
     */
    private var successCode: String? = null
    private var failureCode: String? = null
    private var cancelCode: String? = null

    private var retryCount = 0

    private var bondObserver = object : DeviceBonderObserverIntf() {
        override fun deviceBondFailed(aDeviceId: String?, aError: BondError) {
            // A failure because no devices were found is not reported; any other bond error
            // reports the failure code.
            if(aError != BondError.NODEVICESFOUND) {
                failureCode?.let(mResultCallback)
            }
        }

        override fun deviceBonded(aDeviceId: String) {
            successCode?.let(mResultCallback)
        }

        // Discovering a legacy device is reported as a failure.
        override fun legacyDeviceDiscovered(aDeviceId: String, aDeviceName: String?) {
            failureCode?.let(mResultCallback)
        }

        override fun deviceBondSessionEnded() {
            // Bonding is restarted until three sessions have ended, then reported as failed
            retryCount++
            if (retryCount < 3) {
                startBonding()
            } else {
                failureCode?.let(mResultCallback)
            }
        }
    }

    companion object {}

    override fun bindAttachmentState(attachmentViewState: TroubleshooterAttachmentViewState) {
        attachmentViewState.inputs.firstOrNull()?.apply {
            if (resultCodes.size == 3) {
                successCode = resultCodes[0]
                failureCode = resultCodes[1]
                cancelCode = resultCodes[2]
            }
        }
    }

    private fun startBonding() {
        // Collects the service name of each allowed device type into a set, so repeated names are
        // passed only once.
        val serviceUuids = mAppBluetooth.getAllowedDeviceTypes().map { it.serviceName }.toHashSet()
        mDeviceBonder.startBondDeviceWithProtocols(serviceUuids, false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        mDeviceBonder.registerObserver(bondObserver)
        startBonding()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mDeviceBonder.unregisterObserver(bondObserver)
        mDeviceBonder.stopBonding()
        // Resetting here gives each later start a fresh allowance of three sessions.
        retryCount = 0
    }
}
