/*
 * Copies the finished view state of the inherited viewModel into LiveData for the finished screen.
 * init seeds the three values. Each onViewStateChanged first pushes the common state to
 * otherNetworkState and the image state to pageViewModel, then refreshes the values.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton

internal class OnboardingViewModel : WifiConnectionsViewModel3() {

    val pageViewModel: WifiConnectionsImageState = WifiConnectionsImageState()
    private val statusLabel = MutableLiveData<Label>()
    private val statusInfoLabel = MutableLiveData<Label>()
    private val primaryButton = MutableLiveData<TextButton>()

    init {
        statusLabel.value = viewModel.finishedViewState.statusLabel
        statusInfoLabel.value = viewModel.finishedViewState.statusInfoLabel
        primaryButton.value = viewModel.finishedViewState.primaryButton
    }

    override fun onViewStateChanged() {
        super.onViewStateChanged()

        with(viewModel.finishedViewState) {
            otherNetworkState.update(commonViewState)
            pageViewModel.applyViewState(imageViewState)

            // Qualified with this@OnboardingViewModel because inside with, the bare names resolve
            // to the finished view state's fields.
            this@OnboardingViewModel.statusLabel.value = statusLabel
            this@OnboardingViewModel.statusInfoLabel.value = statusInfoLabel
            this@OnboardingViewModel.primaryButton.value = primaryButton
        }
    }

    /**
     * These return the mutable holders, so callers can also write values, which the next state
     * change overwrites.
     */
    fun getPrimaryButtonLive(): MutableLiveData<TextButton> = primaryButton
    fun getInfoLabelLive(): MutableLiveData<Label> = statusInfoLabel
    fun getStatusLabelLive(): MutableLiveData<Label> = statusLabel
}
