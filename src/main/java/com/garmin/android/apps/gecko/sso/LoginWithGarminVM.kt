/*
 * Bridges a shared login view model to an Android sign-in screen that embeds a web page, copying
 * its view state into LiveData fields for binding. The constructor initialises the shared model
 * with the device id and registers a login observer, plus an SSO observer when mShouldObserve is
 * set. onCleared removes the same observers under the same flag. Observer callbacks post changed
 * URL, back-button and progress values, and SSO completion fires backCommand. Web view events go
 * to the shared model, and a matching page load raises webLoadComplete, which drives ssoVisibility
 * and in turn backButtonVisibility.
 */
package com.garmin.android.apps.gecko.sso

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garmin.android.apps.app.vm.Environment
import com.garmin.android.apps.app.vm.LoginWithGarminObserverIntf
import com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf
import com.garmin.android.apps.app.vm.SsoObserverIntf
import com.garmin.android.apps.gecko.onboarding.OnboardingBackEnabledProviderIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginWithGarminVM(
    private val mViewModel: LoginWithGarminViewModelIntf,
    private val mOnboardingBackEnabledProviderIntf: OnboardingBackEnabledProviderIntf,
    private val mShouldObserve: Boolean,
    aDeviceId: String
) : ViewModel(), LifecycleObserver {
    val backCommand: SingleLiveEvent<Void> = SingleLiveEvent()
    val dismissKeyboardCommand: SingleLiveEvent<Void> = SingleLiveEvent()

    val backgroundColor: MutableLiveData<View> = MutableLiveData<View>().apply {
        value = mViewModel.viewState.background
    }
    val toolbar: MutableLiveData<View> = MutableLiveData<View>().apply {
        value = mViewModel.viewState.navBar
    }
    val backButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply {
        value = mViewModel.viewState.backButton
    }
    val toolbarTitle: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = mViewModel.viewState.title
    }
    val garminLogo: MutableLiveData<ImageView> =
        MutableLiveData<ImageView>().apply { value = mViewModel.viewState.garminLogo }
    val information: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = mViewModel.viewState.infoText
    }
    val createAccountButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        value = mViewModel.viewState.createAccountButton
    }
    val signInButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        value = mViewModel.viewState.signInButton
    }
    private val webLoadComplete: SingleLiveEvent<Void> = SingleLiveEvent()
    val ssoUrl: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = mViewModel.viewState.ssoUrl
    }
    /**
     * Starts false and turns true only on a webLoadComplete event while the view state URL is
     * non-empty. A change of ssoUrl can only hide the page, when the URL has become empty, and a
     * non-empty change leaves the flag as it was until the next load event.
     */
    val ssoVisibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(webLoadComplete) {
            value = mViewModel.viewState.ssoUrl.isNotEmpty()
        }
        addSource(ssoUrl) {
            if (mViewModel.viewState.ssoUrl.isEmpty()) {
                value = false
            }
        }
    }
    /**
     * True when the provider allows going back or the web page is shown; for example, back
     * disabled and page hidden gives false. It has no value until ssoVisibility first emits to an
     * active observer.
     */
    val backButtonVisibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(ssoVisibility) {
            value = mOnboardingBackEnabledProviderIntf.isBackEnabled || it == true
        }
    }
    val progressBar: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply {
        value = mViewModel.viewState.progressBar
    }

    val environmentCheckbox: MutableLiveData<ToggleButton> = MutableLiveData<ToggleButton>().apply {
        value = mViewModel.viewState.useProductionEnvironment
    }

    /**
     * These callbacks use postValue, which may be called from any thread, and the value is applied
     * later on the main thread.
     */
    private val mLwgObserver = object : LoginWithGarminObserverIntf() {
        override fun displayWebView() {
            updateViewState()
        }

        override fun dismissWebView() {
            updateViewState()
        }

        override fun displayCountrySelection() {
        }

        override fun progressBarChanged() {
            progressBar.postValue(mViewModel.viewState.progressBar)
        }
    }

    private val mSsoObserver = object : SsoObserverIntf() {
        override fun ssoComplete() {
            // viewModelScope dispatches on the main thread, so the event fires there even if
            // ssoComplete arrives elsewhere.
            viewModelScope.launch {
                backCommand.call()
            }
        }
    }

    /**
     * The shared model is initialised with the device id before any observer is attached.
     */
    init {
        mViewModel.init(aDeviceId)
        mViewModel.addLwgObserver(mLwgObserver)
        if (mShouldObserve) {
            mViewModel.addSsoObserver(mSsoObserver)
        }
    }

    /**
     * Posts only values that differ from what the LiveData currently holds, so unchanged URL or
     * back-button state emits nothing.
     */
    private fun updateViewState() {
        if (ssoUrl.value != mViewModel.viewState.ssoUrl) {
            ssoUrl.postValue(mViewModel.viewState.ssoUrl)
        }
        if (backButton.value != mViewModel.viewState.backButton) {
            backButton.postValue(mViewModel.viewState.backButton)
        }
    }

    /**
     * Detaches exactly the observers attached in init, using the same mShouldObserve check.
     */
    override fun onCleared() {
        super.onCleared()
        mViewModel.removeLwgObserver(mLwgObserver)
        if (mShouldObserve) {
            mViewModel.removeSsoObserver(mSsoObserver)
        }
    }

    fun onWebPageStartedLoading(aUrl: String) {
        // Plain substring matching, so any URL containing either word counts as a sign-in or
        // account page.
        if (aUrl.contains("signin") || aUrl.contains("createNewAccount")) {
            // Trigger the display of the web view
            webLoadComplete.call()
        }
        // Reporting the URL to the shared model runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mViewModel.urlLoaded(aUrl)
        }
    }

    fun onWebErrorReceived() {
        mViewModel.urlRequestFailed()
    }

    fun onWebPageProgressChanged(aProgress: Int) {
        mViewModel.progressChanged(aProgress)
    }

    fun onEnvironmentCheckboxClicked() {
        // Flips the current setting: if the toggle is off, production is chosen, otherwise stage.
        when {
            !mViewModel.viewState.useProductionEnvironment.isOn -> mViewModel.setEnvironment(
                Environment.PRODUCTION
            )
            else -> mViewModel.setEnvironment(Environment.STAGE)
        }
    }

    fun onCreateAccountClicked() {
        mViewModel.createAccount()
    }

    fun onSignInClicked() {
        mViewModel.signIn()
    }

    fun onBackClicked() {
        backCommand.call()
    }

    /**
     * Returns true when the back press was used to stop the visible web login, and false after
     * cancelling SSO so the caller handles back itself.
     */
    fun onBackPressed(): Boolean {
        dismissKeyboardCommand.call()
        return if (ssoVisibility.value == true) {
            mViewModel.stopLogin()
            true
        } else {
            mViewModel.cancelSso()
            false
        }
    }
}
