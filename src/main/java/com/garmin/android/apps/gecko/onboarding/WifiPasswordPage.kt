/*
 * Password page of the Wi-Fi connections flow, built on WifiConnectionsViewModel3. It exposes the
 * password label, input, show/hide button and primary button as LiveData, seeded at construction
 * from the password view state. On each view state change it also pushes the common and image
 * sub-states into the shared sections, then reassigns the four fields. The password view state is
 * read again through viewModel on every access.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.WifiConnectionsPasswordViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput

class WifiPasswordPage : WifiConnectionsViewModel3() {

    val imageViewSection = WifiConnectionsImageState()

    //  Password Elements
    val passwordLabel = MutableLiveData<Label>().apply { value = passwordViewState.passwordLabel }
    /**
     * These initializers read passwordViewState, a getter declared below with no backing field, so
     * each one queries viewModel directly.
     */
    val passwordInput = MutableLiveData<TextInput>().apply { value = passwordViewState.passwordInput }
    val showHidePasswordButton = MutableLiveData<TextButton>().apply { value = passwordViewState.showHidePasswordButton }
    val primaryButton = MutableLiveData<TextButton>().apply { value = passwordViewState.primaryButton }

    /**
     * No backing field, so every read returns viewModel's current password view state.
     */
    private val passwordViewState: WifiConnectionsPasswordViewState
        get() = viewModel.passwordViewState

    /**
     * Uses .value rather than postValue, so this must run on the main thread or LiveData throws.
     */
    override fun onViewStateChanged() {
        // The base class update runs first, before this page applies its own sections.
        super.onViewStateChanged()

        // otherNetworkState comes from the base class and is refreshed from the password page's
        // common view state.
        otherNetworkState.update(passwordViewState.commonViewState)
        imageViewSection.applyViewState(passwordViewState.imageViewState)

        passwordLabel.value = passwordViewState.passwordLabel
        passwordInput.value = passwordViewState.passwordInput
        showHidePasswordButton.value = passwordViewState.showHidePasswordButton
        primaryButton.value = passwordViewState.primaryButton
    }
}
