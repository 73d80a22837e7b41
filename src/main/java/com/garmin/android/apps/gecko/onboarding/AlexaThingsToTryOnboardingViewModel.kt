/*
 * Exposes a shared onboarding view model's screen state as LiveData for data binding and passes
 * user actions back to it. Each LiveData is filled once from viewState when this object is built,
 * so later state changes are not pushed into it. Taps run the shared model's commands. While the
 * lifecycle is started, a delegate is registered so that sign-out requests from the shared model
 * reach the Amazon login manager, and it is cleared again on stop.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.spkvm.OnboardingAlexaThingsToTryDelegateIntf
import com.garmin.android.apps.app.spkvm.OnboardingAlexaThingsToTryViewModelIntf
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback
import com.garmin.android.apps.gecko.main.ExternalAppLauncher
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label

class AlexaThingsToTryOnboardingViewModel(
    private val viewModel: OnboardingAlexaThingsToTryViewModelIntf,
    private val amazonAuthLoginManager: AmazonSignOutCallback,
    private val appLauncher: ExternalAppLauncher
) : ViewModel(), DefaultLifecycleObserver {

    val background = MutableLiveData<com.garmin.android.lib.userinterface.View>().apply { value = viewModel.viewState.background }
    val navBar = MutableLiveData<com.garmin.android.lib.userinterface.View>().apply { value = viewModel.viewState.navBar }

    val headerIcon = MutableLiveData<ImageView>().apply { value = viewModel.viewState.headerIcon }
    val headerLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.headerLabel }
    val title = MutableLiveData<Label>().apply { value = viewModel.viewState.title }

    /**
     * Each slot reads its entry of thingsToTry by index. getOrNull leaves the LiveData null
     * instead of throwing when the list is shorter; for example, a two-item list leaves the third
     * and fourth text and image pairs empty.
     */
    val firstThingText = MutableLiveData<Label>().apply { value = viewModel.viewState.thingsToTry.getOrNull(0)?.text }
    val firstThingImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.thingsToTry.getOrNull(0)?.backgroundImage }

    val secondThingText = MutableLiveData<Label>().apply { value = viewModel.viewState.thingsToTry.getOrNull(1)?.text }
    val secondThingImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.thingsToTry.getOrNull(1)?.backgroundImage }

    val thirdThingText = MutableLiveData<Label>().apply { value = viewModel.viewState.thingsToTry.getOrNull(2)?.text }
    val thirdThingImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.thingsToTry.getOrNull(2)?.backgroundImage }

    val fourthThingText = MutableLiveData<Label>().apply { value = viewModel.viewState.thingsToTry.getOrNull(3)?.text }
    val fourthThingImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.thingsToTry.getOrNull(3)?.backgroundImage }

    val leftNavButton = MutableLiveData<IconTextButton>().apply { value = viewModel.viewState.leftNavButton }
    val rightNavButton = MutableLiveData<IconTextButton>().apply { value = viewModel.viewState.rightNavButton }
    val alexaAppLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.alexaAppLabel}

    /**
     * Launches the app directly through the launcher, without going through any command of the
     * shared view model.
     */
    fun openApp() {
       appLauncher.launchAmazonDee()
    }

    fun onNextTapped(){
        // The command is nullable, so when the shared model supplies none, the tap does nothing.
        viewModel.nextTappedCommand?.execute()
    }

    fun onSignOutTapped(){
        viewModel.signOutCommand?.execute()
    }


    // Forwards sign-out requests from the shared view model to the login manager.
    private val delegate = object : OnboardingAlexaThingsToTryDelegateIntf() {
        override fun signOutOfLoginWithAmazon() {
            amazonAuthLoginManager.signOutOfAmazon()
        }
    }


    /**
     * This runs only if the object has been added as an observer to a lifecycle. Paired with
     * onStop, it keeps the delegate attached only between start and stop, so sign-out requests
     * reach the login manager only during that span.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModel.setDelegate(delegate)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.clearDelegate()
    }



}
