/*
 * Mirrors a PelreTorEuropeSettingsViewModelIntf into LiveData for a settings screen and turns its
 * transition requests into one-shot events. Every LiveData is seeded from the wrapped view model
 * at construction, but afterwards syncViewState refreshes only the register, sign-in and sign-out
 * widgets. onStart attaches a SettingsDelegate and activates the wrapped view model, and onStop
 * undoes both, so the delegate is attached only between start and stop. onCleared cleans up the
 * wrapped view model when this ViewModel is discarded.
 */
package com.garmin.android.apps.gecko.tpe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.tpevm.PelreTorEuropeSettingsViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class PelreTorEuropeSettingsVM(
    private val viewModel: PelreTorEuropeSettingsViewModelIntf,
) : ViewModel(), DefaultLifecycleObserver, SettingsDelegate.SettingsCallback {

    /**
     * Kept as a strong field because SettingsDelegate holds only a weak reference back to this
     * class; the wrapped view model receives it only in onStart.
     */
    private val settingsDelegate = SettingsDelegate(this)

    val backEvent = EventTrigger()

    /**
     * The initial value is assigned directly rather than posted, so it can be read as soon as this
     * object exists.
     */
    private val background = MutableLiveData<View>().apply { value = viewModel.viewState.background }
    fun getBackground(): LiveData<View> = background

    private val navBar = MutableLiveData<View>().apply { value = viewModel.viewState.navBar }
    fun getNavBar(): LiveData<View> = navBar

    private val titleLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.titleLabel }
    fun getTitleLabel(): LiveData<Label> = titleLabel

    private val backButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.backButton }
    fun getBackButton(): LiveData<TextButton> = backButton

    private val headerImage = MutableLiveData<ImageView>().apply { value = viewModel.viewState.headerImage }
    fun getHeaderImage(): LiveData<ImageView> = headerImage

    private val infoLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.infoLabel }
    fun getInfoLabel(): LiveData<Label> = infoLabel

    private val signInLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.signInLabel }
    fun getSignInLabel(): LiveData<Label> = signInLabel

    private val signInButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.signInButton }
    fun getSignInButton(): LiveData<TextButton> = signInButton


    private val registerButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.registerButton }
    fun getRegisterButton(): LiveData<TextButton> = registerButton

    /**
     * Fired by onRegistrationRequested and onLoginRequested when the SettingsDelegate receives the
     * matching transition call.
     */
    val registrationEvent = EventTrigger()
    val loginEvent = EventTrigger()

    /**
     * The command LiveData are read once at construction and never refreshed.
     */
    private val registerButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.registerButtonCommand }
    fun getRegisterButtonCommand(): LiveData<VMCommandIntf> = registerButtonCommand

    private val signInButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.signInButtonCommand }
    fun getSignInButtonCommand(): LiveData<VMCommandIntf> = signInButtonCommand

    private val signOutButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.signOutButtonCommand }
    fun getSignOutButtonCommand(): LiveData<VMCommandIntf> = signOutButtonCommand

    private var signOutInfoLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.signOutInfoLabel }
    fun getSignOutInfoLabel(): LiveData<Label> = signOutInfoLabel

    private val signOutButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.signOutButton }
    fun getSignOutButton(): LiveData<TextButton> = signOutButton

    init {
        // Initialize with current view model state
        syncViewState()
    }

    /**
     * postValue lets this run off the main thread, but the values land on a later main-thread pass
     * and only the last post before then is delivered. Background, nav bar, title, back button,
     * header image and info label are never refreshed here.
     */
    private fun syncViewState() {
        // Update MutableLiveData with current view state
        registerButton.postValue(viewModel.viewState.registerButton)
        signInButton.postValue(viewModel.viewState.signInButton)
        signInLabel.postValue(viewModel.viewState.signInLabel)
        signOutButton.postValue(viewModel.viewState.signOutButton)
        signOutInfoLabel.postValue(viewModel.viewState.signOutInfoLabel)
    }

    override fun onLoginRequested() {
        // Handle the UI navigation request
        loginEvent.fire()
    }

    override fun onRegistrationRequested() {
        // Handle the UI navigation request
        registrationEvent.fire()
    }

    override fun onViewStateChanged() {
        // Sync the updated view state with the view model
        syncViewState()
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.cleanup()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Because the delegate is set before activate, a view-state change raised while activating
        // already has a receiver.
        viewModel.setDelegate(settingsDelegate)
        viewModel.activate()
        // Ensure view state is synced when starting
        syncViewState()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Deactivates before detaching the delegate, the reverse of the order in onStart.
        viewModel.deactivate()
        viewModel.setDelegate(null)
    }

    /**
     * Raises backEvent directly, without going through the wrapped view model.
     */
    fun triggerBack() {
        backEvent.fire()
    }

    companion object {

        private val TAG = PelreTorEuropeSettingsVM::class.java.name
    }
}
