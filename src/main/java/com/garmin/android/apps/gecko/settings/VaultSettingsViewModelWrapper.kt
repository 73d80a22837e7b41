/*
 * Adapts the shared VaultSettingsControlViewModelIntf singleton to Android: it exposes its nav bar
 * and back command as LiveData and forwards its phase, back and subscription events to a single
 * Listener. The event handlers are made once and attached or detached by bindViewModel and
 * unbindViewModel, which also activate and deactivate the singleton. The listener is held weakly,
 * and each event is dropped when no listener is set or it has been collected.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.LambdaEventHandler
import com.garmin.android.apps.app.vm.VaultSettingPhase
import com.garmin.android.apps.app.vm.VaultSettingsControlViewModelIntf
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference

class VaultSettingsViewModelWrapper : ViewModel() {

    interface Listener {
        fun navigateToUacWizard()
        fun onPhaseChanged(phase: VaultSettingPhase)
        fun onNavigateBack()
    }

    companion object {
        private val TAG = VaultSettingsViewModelWrapper::class.java.simpleName
    }

    /**
     * This is one instance shared by every wrapper, so cleanup, activate and handler changes made
     * here reach all users of the singleton.
     */
    private val viewModel = VaultSettingsControlViewModelIntf.getSingleton()!!
    /**
     * The weak reference keeps this ViewModel, which outlives views, from holding the fragment in
     * memory.
     */
    private var listenerRef = WeakReference<Listener?>(null)
    /**
     * The handlers are fields, so bindViewModel attaches the same objects each time.
     */
    private val phaseChangedHandler = LambdaEventHandler(::phaseChanged)
    private val navigateBackHandler = LambdaEventHandler(::navigateBack)
    private val navigateSubscriptionHandler = LambdaEventHandler(::navigateToSubscriptionSetup)

    /**
     * Both LiveData values are read once when the wrapper is created, and nothing here updates
     * them afterwards.
     */
    val navBar = MutableLiveData<NavigationBar>().apply {
        value = viewModel.viewState.androidNavBar
    }
    val backPressedCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.backPressedCommand
    }

    fun cleanup() {
        viewModel.cleanup()
    }

    fun bindViewModel() {
        viewModel.setPhaseChangedHandler(phaseChangedHandler)
        viewModel.setNavigateBackHandler(navigateBackHandler)
        viewModel.setNavigateSubscriptionSetupHandler(navigateSubscriptionHandler)
        viewModel.activate()
    }

    fun unbindViewModel() {
        viewModel.setPhaseChangedHandler(null)
        viewModel.setNavigateBackHandler(null)
        viewModel.setNavigateSubscriptionSetupHandler(null)
        viewModel.deactivate()
    }

    fun setListener(listener: Listener?) {
        listenerRef = WeakReference(listener)
    }

    private fun navigateToSubscriptionSetup() {
        listenerRef.get()?.let {
            it.navigateToUacWizard()
        }
    }

    private fun navigateBack() {
        listenerRef.get()?.let {
            it.onNavigateBack()
        }
    }

    private fun phaseChanged() {
        listenerRef.get()?.let {
            // The phase is read from the singleton at the moment of the event, and only when a
            // listener is present, so the event itself carries no phase.
            val uacPhase = viewModel.currentPhase
            it.onPhaseChanged(uacPhase)
        }
    }

}
