/*
 * Copies the base class's networks view state into LiveData fields for binding and feeds the
 * network list adapter. The init block seeds each field from viewState. refreshCommands repeats
 * that copy after the base refresh, updates otherNetworkState from the common view state and gives
 * the adapter the current networks. Tapping a list item runs the base viewModel's
 * networkSelectedCommand with the tapped SSID.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.WifiConnectionsNetworksViewState
import com.garmin.android.apps.app.vm.WifiNetwork
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class WifiConnectionsViewModel2: WifiConnectionsViewModel3() {
    /**
     * Runs after the base refresh and reads viewState anew, because its getter fetches from
     * viewModel on each access.
     */
    override fun refreshCommands() {
        super.refreshCommands()
        otherNetworkState.update(viewState.commonViewState)

        descriptionLabel.value = viewState.descriptionLabel
        networkListBackground.value = viewState.networkListBackground
        selectNetworkLabel.value = viewState.selectNetworkLabel
        fetchNetworkProgress.value = viewState.fetchNetworkProgress
        addNetworkButton.value = viewState.addNetworkButton
        networks.value = viewState.networks
        primaryButton.value = viewState.primaryButton
        // toList hands the adapter its own list copy, not the ArrayList held by the networks
        // LiveData.
        networkListAdapter.setNetworks(viewState.networks.toList())
    }

    /**
     * Kotlin initialises these in declaration order, before the init block below, so they already
     * exist when init writes to them.
     */
    private val descriptionLabel = MutableLiveData<Label>()
    private val networkListBackground = MutableLiveData<View>()
    private val selectNetworkLabel = MutableLiveData<Label>()
    private val fetchNetworkProgress = MutableLiveData<ProgressBar>()
    private val addNetworkButton = MutableLiveData<TextButton>()
    private val networks = MutableLiveData<ArrayList<WifiNetwork>>()
    private val primaryButton = MutableLiveData<TextButton>()

    init {
        descriptionLabel.value = viewState.descriptionLabel
        networkListBackground.value = viewState.networkListBackground
        selectNetworkLabel.value = viewState.selectNetworkLabel
        fetchNetworkProgress.value = viewState.fetchNetworkProgress
        addNetworkButton.value = viewState.addNetworkButton
        networks.value = viewState.networks
        primaryButton.value = viewState.primaryButton
    }

    /**
     * The safe call drops the tap when networkSelectedCommand is null.
     */
    private val networkSelectionListener = object: WifiItemClickListener {
        override fun onItemClick(aSSID: String) {
            viewModel.networkSelectedCommand?.execute(aSSID)
        }
    }

    /**
     * Created empty. The init block does not fill it, so networks appear only once refreshCommands
     * passes them in.
     */
    private val networkListAdapter = WifiConnectionsListAdapter.create(networkSelectionListener, emptyList())

    fun getAddNetworkButtonLiveData(): MutableLiveData<TextButton> = addNetworkButton

    fun getDescriptionLabelLiveData(): MutableLiveData<Label> = descriptionLabel

    fun getFetchNetworkProgressLiveData(): MutableLiveData<ProgressBar> = fetchNetworkProgress

    fun getNetworkListAdapter(): WifiConnectionsListAdapter = networkListAdapter

    fun getNetworkListBackgroundLiveData(): MutableLiveData<View> = networkListBackground

    fun getPrimaryButtonLiveData(): MutableLiveData<TextButton> = primaryButton

    fun getSelectNetworkLabelLiveData(): MutableLiveData<Label> = selectNetworkLabel

    val viewState: WifiConnectionsNetworksViewState
        get() {
            return viewModel.networksViewState
        }

}
