/*
 * Exposes the connecting part of the Wi-Fi connections state as LiveData for the layout. Each
 * field is seeded from connectingViewState when the view model is built. refreshCommands runs the
 * base refresh and then pushes fresh values into every field, as well as into otherNetworkState
 * and imageState.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.WifiConnectionsConnectingViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton

class WifiConnectionsViewModel : WifiConnectionsViewModel3() {

    /**
     * Read through on each access rather than stored, so each refresh sees the current connecting
     * state of viewModel.
     */
    private val connectingViewState: WifiConnectionsConnectingViewState
        get() = viewModel.connectingViewState

    val imageState = WifiConnectionsImageState()

    private val progressLiveData = MutableLiveData<ProgressBar>().apply {
        value = connectingViewState.progress
    }
    private val statusLabelLiveData = MutableLiveData<Label>().apply {
        value = connectingViewState.statusLabel
    }
    private val primaryFailedButtonLiveData =
        MutableLiveData<TextButton>().apply { value = connectingViewState.primaryFailedButton }
    private val secondaryFailedButtonLiveData =
        MutableLiveData<TextButton>().apply { value = connectingViewState.secondaryFailedButton }

    override fun refreshCommands() {
        super.refreshCommands()
        otherNetworkState.update(connectingViewState.commonViewState)
        imageState.applyViewState(connectingViewState.imageViewState)
        progressLiveData.value = connectingViewState.progress
        statusLabelLiveData.value = connectingViewState.statusLabel
        primaryFailedButtonLiveData.value = connectingViewState.primaryFailedButton
        secondaryFailedButtonLiveData.value = connectingViewState.secondaryFailedButton
    }

    /**
     * Exposed as MutableLiveData, so a two-way binding or another caller can also write these
     * values. The next refreshCommands overwrites them.
     */
    val progress: MutableLiveData<ProgressBar>
        get() = progressLiveData

    val statusLabel: MutableLiveData<Label>
        get() = statusLabelLiveData

    val primaryFailedButton: MutableLiveData<TextButton>
        get() = primaryFailedButtonLiveData

    val secondaryFailedButton: MutableLiveData<TextButton>
        get() = secondaryFailedButtonLiveData
}
