/*
 * Copies the headset-controls view state from a singleton interface into LiveData and exposes the
 * interface's three button commands for binding. The state is read once at construction. Between
 * onResume and onPause a view-state handler calls updateViewState again whenever the interface
 * reports a change. Resume registers the handler and activates the interface, and pause clears the
 * handler and deactivates it. backCommand only fires backEvent.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.LambdaEventHandler
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroHeadsetControlsViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class NormeTroHeadsetControlsViewModel : ViewModel(), DefaultLifecycleObserver {
    private val intf = NormeTroHeadsetControlsViewModelIntf.getSingleton()!!

    // events
    val backEvent = EventTrigger()

    // state
    val pageBackground = MutableLiveData<View>()
    val androidNavBar = MutableLiveData<NavigationBar>()
    val deviceImage = MutableLiveData<ImageView>()
    val infoLabel = MutableLiveData<Label>()
    val adjustVolumeButton = MutableLiveData<TextButton>()
    val skipTracksButton = MutableLiveData<TextButton>()
    val playOrPauseButton = MutableLiveData<TextButton>()

    // commands
    val adjustVolumeCommand: LiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().apply { value = intf.adjustVolumeButtonClickedCommand }
    val skipTracksCommand: LiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().apply { value = intf.skipTracksButtonClickedCommand }
    val playOrPauseCommand: LiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().apply { value = intf.playOrPauseButtonClickedCommand }
    val backCommand = object : VMCommandIntf() {
        override fun execute() = backEvent.fire()
    }

    init {
        updateViewState()
    }

    /**
     * Replaces every state field from the interface's current view state; it runs at construction
     * and then through the change handler.
     */
    private fun updateViewState() {
        pageBackground.value = intf.viewState.pageBackground
        deviceImage.value = intf.viewState.deviceImage
        infoLabel.value = intf.viewState.infoLabel
        adjustVolumeButton.value = intf.viewState.adjustVolumeButton
        skipTracksButton.value = intf.viewState.skipTracksButton
        playOrPauseButton.value = intf.viewState.playOrPauseButton
        androidNavBar.value = intf.viewState.androidNavBar
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The handler is registered before activate, so any change the interface signals after
        // activation reaches updateViewState.
        intf.setViewStateChangedHandler(LambdaEventHandler(::updateViewState))
        intf.activate()
        // The nav bar is set directly because the handler runs only when the interface signals a
        // change.
        androidNavBar.value = intf.viewState.androidNavBar
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The handler is cleared before deactivating, so no state updates arrive while paused.
        intf.setViewStateChangedHandler(null)
        intf.deactivate()
    }
}
