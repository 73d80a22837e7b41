/*
 * Links an Amazon login screen's interface to an authorization controller. The ViewState fields
 * take their values from the interface's state once, at construction. While the screen is started,
 * the interface's delegate is an AmazonLoginDelegate that reports back to this class. A login
 * request then hands the device and product ids to the controller, and onStop detaches the
 * delegate.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.OnboardingAmazonLoginViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

class OnboardingAmazonLoginVM(
    private val viewModel: OnboardingAmazonLoginViewModelIntf,
    private val amazonLoginHelper: AmazonLoginController,
): ViewModel(), DefaultLifecycleObserver, AmazonLoginDelegate.Listener {

    // ViewEvent delegate
    private val loginDelegate = AmazonLoginDelegate(this)

    // region ViewState
    val background = MutableLiveData<View>().apply { value = viewModel.viewState.background }
    /**
     * Like background, these fields are only filled at construction. Nothing in this class updates
     * them afterwards.
     */
    val navBar = MutableLiveData<View>().apply { value = viewModel.viewState.navBar }
    val androidBackButton = MutableLiveData<IconButton>().apply { value = viewModel.viewState.androidBackButton }
    val androidTitle = MutableLiveData<Label>().apply { value = viewModel.viewState.androidTitle }
    val alexaLogo = MutableLiveData<ImageView>().apply { value = viewModel.viewState.alexaLogo }
    val headerText = MutableLiveData<Label>().apply { value = viewModel.viewState.headerText }
    val infoText = MutableLiveData<Label>().apply { value = viewModel.viewState.infoText }
    val signInButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.signInButton }
    val skipButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.skipButton }
    // endregion

    override fun onLoginRequested(aDeviceId: String, aProductId: String) {
        // Passes both ids to the controller unchanged. Everything after that depends on the
        // controller.
        amazonLoginHelper.startAuthorization(aDeviceId, aProductId)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The delegate is attached only while started, so login requests reach this model only
        // between onStart and onStop.
        viewModel.setDelegate(loginDelegate)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.setDelegate(null)
    }
}
