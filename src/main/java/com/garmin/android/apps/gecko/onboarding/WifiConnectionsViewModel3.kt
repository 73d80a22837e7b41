/*
 * Bridges the shared Wi-Fi connections view model to an Android UI and an onboarding navigation
 * listener. activate attaches a WifiStateObserver that calls back into this object. View-state
 * changes then re-read every command into LiveData through refreshCommands, and navigation or
 * open-settings requests reach the listener if it is still alive. deactivate reverses that
 * registration, and cleanUp forwards cleanup to the model. The listener is held only weakly, so
 * this object never keeps the navigation target alive.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.apps.app.vm.WifiConnectionsViewModelIntf
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf

import java.lang.ref.WeakReference

/**
 * This class provides access to the platform agnostic WifiConnectionsViewModel.
 * It observes the view model and refreshes the commands it exposes when the view state changes.
 */
open class WifiConnectionsViewModel3 : ViewModel(), OnboardingViewModel2, WifiStateObserver.Listener {

    /**
     * Starts as an empty reference, so navigation callbacks arriving before setListener are
     * dropped instead of failing.
     */
    private var listener: WeakReference<OnboardingViewModel2.NavigationListener> = WeakReference(null)

    /**
     * Fetched with getSingleton rather than created here, and the !! throws at construction if it
     * returns null; protected so subclasses overriding refreshCommands can read it.
     */
    protected val viewModel = WifiConnectionsViewModelIntf.getSingleton()!!

    /**
     * One observer per instance, registered with the model only between activate and deactivate.
     */
    private val connectionsObserver = WifiStateObserver()

    /**
     * State holder for our view state.
     */
    val otherNetworkState = WifiConnectionsStateHolder()

    /**
     * Each command LiveData is seeded at construction and replaced in refreshCommands on every
     * view-state change.
     */
    private val settingsButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.settingsButtonCommand }
    private val networkSelectedCommand = MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.networkSelectedCommand }

    val addOtherNetworkButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.addOtherNetworkButtonCommand }
    private val otherNetworkNameChangedCommand = MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.otherNetworkNameChangedCommand }
    private val otherNetworkSecurityTypeChangedCommand = MutableLiveData<VMInt32CommandIntf>().apply { value = viewModel.otherNetworkSecurityTypeChangedCommand }
    private val otherNetworkCancelButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.otherNetworkCancelButtonCommand }
    val passwordChangedCommand = MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.passwordChangedCommand }
    val showHidePasswordCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.showHidePasswordCommand }
    val primaryButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.primaryButtonCommand }
    val primaryFailedButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.primaryFailedButtonCommand }
    val secondaryFailedButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.secondaryFailedButtonCommand }

    /**
     * Delegates the system back decision to onAndroidSystemBackPressed, a different model call
     * from the onBackPressed used by handleBackPressed.
     */
    override fun isBackAllowed(): Boolean {
        return viewModel.onAndroidSystemBackPressed()
    }

    /**
     * The listener is set before the observer is registered, and registration precedes activate,
     * so callbacks raised while the model activates already reach this object.
     */
    override fun activate() {
        connectionsObserver.setListener(this)
        viewModel.registerObserver(connectionsObserver)
        viewModel.activate()
    }

    /**
     * If no listener was set or it has been garbage-collected, the action is silently dropped.
     */
    override fun onNavigationRequested(aAction: NavigationAction) {
        listener.get()?.onNavigate(aAction)
    }

    /**
     * Passing null turns off forwarding, since the stored reference then yields null for every
     * callback.
     */
    override fun setListener(navigationListener: OnboardingViewModel2.NavigationListener?) {
        listener = WeakReference(navigationListener)
    }

    override fun onViewStateChanged() {
        // Re-read every command whenever the view state changes
        refreshCommands()
    }

    /**
     * Forwards only cleanup; detaching the observer is left to deactivate, so call deactivate as
     * well.
     */
    override fun cleanUp() {
        viewModel.cleanup()
    }

    /**
     * Reverse of activate: the model is deactivated while still observed, then the observer is
     * detached from the model and finally from this object.
     */
    override fun deactivate() {
        viewModel.deactivate()
        viewModel.unregisterObserver(connectionsObserver)
        connectionsObserver.setListener(null)
    }

    /**
     * Opening app settings is reported to the listener as onFinished, not as a navigation action.
     */
    override fun onOpenAppSettings() {
        listener.get()?.onFinished()
    }

    fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    fun setDeviceId(aDeviceId: String) {
        viewModel.setDeviceId(aDeviceId)
    }

    /**
     * Open for subclasses; an override that skips super leaves these LiveData stale after
     * view-state changes. Every value is set even when unchanged, and LiveData does not filter
     * equal values, so active observers of all eleven commands are notified on each change.
     */
    open fun refreshCommands() {
        settingsButtonClickedCommand.value = viewModel.settingsButtonCommand
        networkSelectedCommand.value = viewModel.networkSelectedCommand
        addOtherNetworkButtonCommand.value = viewModel.addOtherNetworkButtonCommand
        otherNetworkNameChangedCommand.value = viewModel.otherNetworkNameChangedCommand
        otherNetworkSecurityTypeChangedCommand.value = viewModel.otherNetworkSecurityTypeChangedCommand
        otherNetworkCancelButtonCommand.value = viewModel.otherNetworkCancelButtonCommand
        passwordChangedCommand.value = viewModel.passwordChangedCommand
        showHidePasswordCommand.value = viewModel.showHidePasswordCommand
        primaryButtonCommand.value = viewModel.primaryButtonCommand
        primaryFailedButtonCommand.value = viewModel.primaryFailedButtonCommand
        secondaryFailedButtonCommand.value = viewModel.secondaryFailedButtonCommand
    }
}
