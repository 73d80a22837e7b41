/*
 * Mirrors a CtkdBtcPairingViewModelIntf's pairing view state into LiveData for an Android pairing
 * screen and turns its events into local EventTriggers. Each field is seeded from the native view
 * state at construction. A view-state handler registered in onStart and removed in onStop
 * refreshes the fields, so updates flow only while the owner is started. Back presses go through
 * handleBackPressed to the native view model. Its open-app-settings handler fires
 * openAppSettingsEvent via openAppSettingsCommand, and helpCommand fires helpEvent. It uses
 * handlers passed straight to the native view model and setValue, rather than a delegate and
 * postValue.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.CtkdBtcPairingViewModelIntf
import com.garmin.android.apps.app.vm.CtkdBtcPairingViewState
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View

class CtkdBtcPairingViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Created by createInstance() when this object is constructed, and declared first because
     * every initializer below reads viewModel.pairingViewState.
     */
    private val viewModel: CtkdBtcPairingViewModelIntf = CtkdBtcPairingViewModelIntf.createInstance()
    private val pageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(viewModel.pairingViewState.pageBackground)
    }
    private val navBar: MutableLiveData<NavigationBar> = MutableLiveData<NavigationBar>().apply {
        setValue(viewModel.pairingViewState.androidNavBar)
    }
    private val backButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply {
        setValue(viewModel.pairingViewState.backButton)
    }
    private val deviceImageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(viewModel.pairingViewState.deviceImageBackground)
    }
    private val deviceImage: MutableLiveData<ImageView> = MutableLiveData<ImageView>().apply {
        setValue(viewModel.pairingViewState.deviceImage)
    }
    private val deviceAnimation: MutableLiveData<String> = MutableLiveData<String>().apply {
        setValue(viewModel.pairingViewState.deviceAnimation)
    }
    private val deviceAnimationImageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(viewModel.pairingViewState.deviceAnimationImageBackground)
    }
    private val progress: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply {
        setValue(viewModel.pairingViewState.progress)
    }
    private val statusLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.pairingViewState.statusLabel)
    }
    private val statusInfoLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.pairingViewState.statusInfoLabel)
    }
    private val statusInfoLabel2: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.pairingViewState.statusInfoLabel2)
    }
    private val helpButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(viewModel.pairingViewState.helpButton)
    }
    private val settingsButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(viewModel.pairingViewState.settingsButton)
    }
    /**
     * Public so a view can bind it; the Boolean that handleBackPressed returns is ignored on this
     * path.
     */
    val backCommand = object : VMCommandIntf() {
        override fun execute() {
            handleBackPressed()
        }
    }
    private val backCommandData: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>(backCommand)

    /**
     * Observers of openAppSettingsEvent respond both when the native view model asks to open app
     * settings and when openAppSettingsCommand is executed directly.
     */
    val openAppSettingsEvent = EventTrigger()
    val openAppSettingsCommand = object : VMCommandIntf() {
        override fun execute() {
            openAppSettingsEvent.fire()
        }
    }

    /**
     * Executing helpCommand only fires helpEvent; the native view model is not called.
     */
    val helpEvent = EventTrigger()
    val helpCommand = object : VMCommandIntf() {
        override fun execute() {
            helpEvent.fire()
        }
    }

    fun getPageBackground(): MutableLiveData<View> = pageBackground

    fun getNavBar(): MutableLiveData<NavigationBar> = navBar

    fun getBackButton(): MutableLiveData<IconTextButton> = backButton

    fun getDeviceImageBackground(): MutableLiveData<View> = deviceImageBackground

    fun getDeviceImage(): MutableLiveData<ImageView> = deviceImage

    fun getDeviceAnimation(): MutableLiveData<String> = deviceAnimation

    fun getDeviceAnimationImageBackground(): MutableLiveData<View> = deviceAnimationImageBackground

    fun getProgress(): MutableLiveData<ProgressBar> = progress

    fun getStatusLabel(): MutableLiveData<Label> = statusLabel

    fun getStatusInfoLabel(): MutableLiveData<Label> = statusInfoLabel

    fun getStatusInfoLabel2(): MutableLiveData<Label> = statusInfoLabel2

    fun getHelpButton(): MutableLiveData<TextButton> = helpButton

    fun getSettingsButton(): MutableLiveData<TextButton> = settingsButton

    /**
     * Handlers are registered before activate(), so state changes and settings requests raised
     * during activation already reach this object.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The handler uses setValue, which LiveData allows only on the main thread, so the native
        // view model must invoke it there. Each call copies all thirteen fields from the current
        // view state.
        viewModel.setViewStateChangedHandler(object :VMEventHandlerIntf() {
            override fun execute() {
                // Most fields come from this one snapshot; deviceAnimation,
                // deviceAnimationImageBackground and settingsButton read
                // viewModel.pairingViewState again.
                val pairingViewState: CtkdBtcPairingViewState = viewModel.pairingViewState
                pageBackground.setValue(pairingViewState.pageBackground)
                navBar.setValue(pairingViewState.androidNavBar)
                backButton.setValue(pairingViewState.backButton)
                deviceImageBackground.setValue(pairingViewState.deviceImageBackground)
                deviceImage.setValue(pairingViewState.deviceImage)
                deviceAnimation.setValue(viewModel.pairingViewState.deviceAnimation)
                deviceAnimationImageBackground.setValue(viewModel.pairingViewState.deviceAnimationImageBackground)
                progress.setValue(pairingViewState.progress)
                statusLabel.setValue(pairingViewState.statusLabel)
                statusInfoLabel.setValue(pairingViewState.statusInfoLabel)
                statusInfoLabel2.setValue(pairingViewState.statusInfoLabel2)
                helpButton.setValue(pairingViewState.helpButton)
                settingsButton.setValue(viewModel.pairingViewState.settingsButton)
            }
        })
        // Forwards to openAppSettingsCommand, so a native request and a direct execution of that
        // command both end in openAppSettingsEvent.
        viewModel.setOpenAppSettingsHandler(object :VMEventHandlerIntf() {
            override fun execute() {
                openAppSettingsCommand.execute()
            }
        })
        viewModel.activate()
    }

    /**
     * Handlers are cleared before deactivate(), the reverse of onStart, so any state change raised
     * during deactivation is not delivered. The fields keep their last values until the next
     * onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.setViewStateChangedHandler(null)
        viewModel.setOpenAppSettingsHandler(null)
        viewModel.deactivate()
    }

    /**
     * Also called by backCommand; returns the native view model's answer unchanged.
     */
    fun handleBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }
}
