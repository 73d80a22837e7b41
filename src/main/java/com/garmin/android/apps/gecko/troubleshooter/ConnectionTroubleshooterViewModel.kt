/*
 * Wraps the connection launch view model: LiveData for the device list, title, background and
 * close button is seeded once at construction, and device selection and close requests go to the
 * wrapped commands.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.TroubleshooterConnectionLaunchViewModelIntf
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

/**
 * Main view model for the connection troubleshooting screen.
 */
class ConnectionTroubleshooterViewModel(private val mViewModel: TroubleshooterConnectionLaunchViewModelIntf = TroubleshooterConnectionLaunchViewModelIntf.create()!!) : ViewModel() {

    /**
     * Values are copied from viewState only here; nothing in this class refreshes them later.
     */
    val devices = MutableLiveData<ArrayList<TroubleshooterDeviceState>>().apply { value=mViewModel.viewState.deviceList }
    val header = MutableLiveData<Label>().apply { value=mViewModel.viewState.titleLabel }
    val background = MutableLiveData<View>().apply { value=mViewModel.viewState.backgroundView }
    val closeButton = MutableLiveData<IconButton>().apply { value = mViewModel.viewState.closeButton }

    fun onDeviceSelected(aDeviceId: String) {
        mViewModel.deviceSelectedCommand?.execute(aDeviceId)
    }

    /**
     * Returns null and does nothing when no close command is set; a back press takes the same
     * path.
     */
    fun onClosePressed(): Unit? {
        return mViewModel.closeCommand?.execute()
    }

    fun onBackPressed(): Unit? {
        return onClosePressed()
    }
}
