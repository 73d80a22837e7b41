/*
 * Mirrors the dashcam card's view state from a shared singleton into LiveData properties a UI can
 * observe, and exposes the singleton's button commands. Construction seeds each property from the
 * current state and registers a handler, so every state-changed event re-copies all fields through
 * updateViewState. Lifecycle callbacks drive the singleton: onResume activates it and refreshes,
 * onPause deactivates it, and onCleared unregisters the handler before cleanup. All writes use
 * LiveData.setValue, so construction and handler callbacks must run on the main thread.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.DashcamCardViewModelIntf
import com.garmin.android.lib.userinterface.CustomButton
import com.garmin.android.lib.userinterface.HtmlLabel
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import events.FunctionEventHandler

/** View model for the dashcam card. */
class DashCamCardVM : ViewModel(), DefaultLifecycleObserver {

    /**
     * The !! turns a null singleton into a NullPointerException during construction. Every
     * initializer below reads through this field, so it must stay declared first.
     */
    private val viewModel: DashcamCardViewModelIntf = DashcamCardViewModelIntf.getSingleton()!!

    /** Event handler for receiving view state updates from the view model. */
    private val viewStateHandler: VMEventHandlerIntf = FunctionEventHandler(::updateViewState)

    // View state properties
    val reviewFootageButton = MutableLiveData<CustomButton>().apply {
        // The currentViewState getter declared further down works here because it has no backing
        // field and needs only viewModel, already assigned. With no view state yet, each property
        // starts as null.
        setValue(currentViewState?.reviewFootageButton)
    }
    val vaultFootageButton = MutableLiveData<CustomButton>().apply {
        setValue(currentViewState?.vaultFootageButton)
    }
    val saveClipButton = MutableLiveData<CustomButton>().apply {
        setValue(currentViewState?.saveClipButton)
    }
    val takePictureButton = MutableLiveData<CustomButton>().apply {
        setValue(currentViewState?.takePictureButton)
    }
    val locateVehicleButton = MutableLiveData<CustomButton>().apply {
        setValue(currentViewState?.locateVehicleButton)
    }
    val clipPictureButtonsDivider = MutableLiveData<View>().apply {
        setValue(currentViewState?.clipPictureButtonsDivider)
    }
    val recordOptionsGroupView = MutableLiveData<View>().apply {
        setValue(currentViewState?.recordOptionsGroupView)
    }
    val recordOptionsDivider = MutableLiveData<View>().apply {
        setValue(currentViewState?.recordOptionsDivider)
    }
    val recordAudioBackground = MutableLiveData<View>().apply {
        setValue(currentViewState?.recordAudioButton?.backgroundView)
    }
    val recordAudioIcon = MutableLiveData<ImageView>().apply {
        setValue(currentViewState?.recordAudioButton?.iconImage)
    }
    val recordAudioTitle = MutableLiveData<HtmlLabel>().apply {
        setValue(currentViewState?.recordAudioButton?.title)
    }
    val recordAudioToggle = MutableLiveData<ToggleButton>().apply {
        setValue(currentViewState?.recordAudioButton?.toggle)
    }
    val recordVideoBackground = MutableLiveData<View>().apply {
        setValue(currentViewState?.recordVideoButton?.backgroundView)
    }
    val recordVideoIcon = MutableLiveData<ImageView>().apply {
        setValue(currentViewState?.recordVideoButton?.iconImage)
    }
    val recordVideoTitle = MutableLiveData<HtmlLabel>().apply {
        setValue(currentViewState?.recordVideoButton?.title)
    }
    val recordVideoToggle = MutableLiveData<ToggleButton>().apply {
        setValue(currentViewState?.recordVideoButton?.toggle)
    }

    // Commands
    val reviewFootageCommand = viewModel.getReviewFootageButtonCommand()
    /**
     * These command references are read once at construction and never refreshed.
     */
    val vaultFootageCommand = viewModel.getVaultFootageButtonCommand()
    val saveClipCommand = viewModel.getSaveClipButtonCommand()
    val takePictureCommand = viewModel.getTakePictureButtonCommand()
    val locateVehicleCommand = viewModel.getLocateVehicleButtonCommand()
    val recordAudioCommand = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.getRecordAudioButtonCommand())
    }
    val recordVideoCommand = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.getRecordVideoButtonCommand())
    }

    /**
     * Every access calls getViewState again, so updateViewState queries the singleton once per
     * field instead of taking one snapshot.
     */
    private val currentViewState get() = viewModel.getViewState()

    /** Copies the current view state into the observable properties. */
    private fun updateViewState() {
        // Nulls are written too: if getViewState returns null, all sixteen properties become null.
        reviewFootageButton.setValue(currentViewState?.reviewFootageButton)
        vaultFootageButton.setValue(currentViewState?.vaultFootageButton)
        saveClipButton.setValue(currentViewState?.saveClipButton)
        takePictureButton.setValue(currentViewState?.takePictureButton)
        locateVehicleButton.setValue(currentViewState?.locateVehicleButton)

        clipPictureButtonsDivider.setValue(currentViewState?.clipPictureButtonsDivider)
        recordOptionsGroupView.setValue(currentViewState?.recordOptionsGroupView)
        recordOptionsDivider.setValue(currentViewState?.recordOptionsDivider)

        recordAudioBackground.setValue(currentViewState?.recordAudioButton?.backgroundView)
        recordAudioIcon.setValue(currentViewState?.recordAudioButton?.iconImage)
        recordAudioTitle.setValue(currentViewState?.recordAudioButton?.title)
        recordAudioToggle.setValue(currentViewState?.recordAudioButton?.toggle)

        recordVideoBackground.setValue(currentViewState?.recordVideoButton?.backgroundView)
        recordVideoIcon.setValue(currentViewState?.recordVideoButton?.iconImage)
        recordVideoTitle.setValue(currentViewState?.recordVideoButton?.title)
        recordVideoToggle.setValue(currentViewState?.recordVideoButton?.toggle)
    }

    override fun onCleared() {
        super.onCleared()
        // The handler is cleared before cleanup so no state event reaches this object once the
        // singleton starts tearing down.
        viewModel.setViewStateChangedHandler(null)
        viewModel.cleanup()
    }

    /**
     * These callbacks fire only if this object is added as an observer to a lifecycle; the super
     * call names DefaultLifecycleObserver to reach its default method.
     */
    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        viewModel.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        viewModel.activate()
        // Refreshing after activate picks up state the singleton reached while deactivated, even
        // if no change event arrives.
        updateViewState()
    }

    companion object {

        private val TAG = DashCamCardVM::class.java.name
    }

    /**
     * Initializers and init blocks run in textual order, so this block must stay after
     * viewStateHandler's declaration; placed earlier it would register a handler that is still
     * null.
     */
    init {
        viewModel.setViewStateChangedHandler(viewStateHandler)
    }
}
