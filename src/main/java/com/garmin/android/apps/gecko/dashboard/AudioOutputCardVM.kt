/*
 * Exposes an injected audio-output card view model as LiveData for a UI. Init fills the widgets
 * synchronously with setValue, so construction must happen on the main thread. On resume, a
 * delegate is registered and the view model activated, then the state is re-read. Delegate
 * callbacks to onViewStateChanged repost the widgets from any thread. requestRefresh only fires
 * refreshEvent for observers and does not touch the view model.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.startup.EventTrigger

import com.garmin.android.apps.app.spkvm.AudioOutputCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class AudioOutputCardVM(mViewModel: AudioOutputCardViewModelIntf) : ViewModel(), DefaultLifecycleObserver, AudioOutputCardDelegate.Callback {

    private val viewModel: AudioOutputCardViewModelIntf = mViewModel

    val refreshEvent = EventTrigger()

    private val delegate = AudioOutputCardDelegate(this)
    private val backgroundView = MutableLiveData<View>()

    // View models for UI elements
    private val titleLabelData = MutableLiveData<Label>()
    private val descriptionLabelData = MutableLiveData<Label>()
    private val dismissButtonData = MutableLiveData<IconButton>()
    private val dismissCommandData = MutableLiveData<VMCommandIntf>()
    private val outputButtonData = MutableLiveData<IconTextButton>()

    val background: LiveData<View>
        get() = backgroundView

    val titleLabel: LiveData<Label>
        get() = titleLabelData

    val descriptionLabel: LiveData<Label>
        get() = descriptionLabelData

    val dismissButton: LiveData<IconButton>
        get() = dismissButtonData

    val dismissCommand: LiveData<VMCommandIntf>
        get() = dismissCommandData

    val outputButton: LiveData<IconTextButton>
        get() = outputButtonData

    init {
        // viewState is nullable; when it is null, each widget starts as null.
        backgroundView.setValue(mViewModel.viewState?.background)
        titleLabelData.setValue(viewModel.viewState?.titleLabel)
        descriptionLabelData.setValue(viewModel.viewState?.descriptionLabel)
        dismissButtonData.setValue(viewModel.viewState?.dismissButton)
        outputButtonData.setValue(viewModel.viewState?.outputButton)
        dismissCommandData.setValue(viewModel.dismissButtonCommand)
        dismissCommandData.postValue(viewModel.dismissButtonCommand)
    }

    /**
     * Detaches the delegate before cleanup, so no callback reaches this object during teardown.
     */
    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    private fun updateViewState() {
        // When the view state is null, nothing is posted and the previous values stay visible.
        viewModel.viewState?.let { newViewState ->
            backgroundView.postValue(newViewState.background)
            titleLabelData.postValue(newViewState.titleLabel)
            descriptionLabelData.postValue(newViewState.descriptionLabel)
            dismissButtonData.postValue(newViewState.dismissButton)
            outputButtonData.postValue(newViewState.outputButton)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The delegate is set before activate, so changes raised during activation call
        // onViewStateChanged.
        viewModel.setDelegate(delegate)
        viewModel.activate()
        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The delegate is cleared before deactivate, so state changes caused by deactivation are
        // not posted.
        viewModel.clearDelegate()
        viewModel.deactivate()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    /**
     * Only notifies refreshEvent observers; any reload must be done by whoever handles the event.
     */
    fun requestRefresh() {
        refreshEvent.fire()
    }

}
