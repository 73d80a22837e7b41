/*
 * Exposes the voice download card's state from the VoiceDownloadCardViewModelIntf singleton as
 * LiveData for the layout. Changes arrive through a WeakVoiceDownloadCardDelegate built around
 * this object: onViewStateChanged republishes every view field, and onProgressChanged republishes
 * only the progress bar. Registration follows the observed lifecycle: setDelegate and activate on
 * resume, clearDelegate and deactivate on pause, and clearDelegate plus cleanup when the view
 * model is cleared.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VoiceDownloadCardViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * View model for the voice download card.
 */
internal class VoiceDownloadCardVM : ViewModel(), DefaultLifecycleObserver, WeakVoiceDownloadCardDelegate.Listener {
    private val viewModel = VoiceDownloadCardViewModelIntf.getSingleton()!!
    private val delegate = WeakVoiceDownloadCardDelegate(this)

    private val background = MutableLiveData<View>()
    private val title = MutableLiveData<Label>()
    private val description = MutableLiveData<Label?>()
    private val progressBar = MutableLiveData<ProgressBar>()
    private val leftButton = MutableLiveData<TextButton?>()
    private val rightButton = MutableLiveData<TextButton?>()
    private val leftButtonCommand = MutableLiveData<VMCommandIntf?>()
    private val rightButtonCommand = MutableLiveData<VMCommandIntf?>()

    val background4: LiveData<View> = background
    val title4: LiveData<Label> = title
    val description4: LiveData<Label?> = description
    val progressBar3: LiveData<ProgressBar> = progressBar
    val leftButton4: LiveData<TextButton?> = leftButton
    val rightButton4: LiveData<TextButton?> = rightButton
    val leftButtonCmd: LiveData<VMCommandIntf?> = leftButtonCommand
    val rightButtonCmd: LiveData<VMCommandIntf?> = rightButtonCommand

    init {
        // Button commands are read only here, not in updateViewState, so later view-state changes
        // never refresh them.
        leftButtonCommand.postValue(viewModel.leftButtonCommand)
        rightButtonCommand.postValue(viewModel.rightButtonCommand)
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    override fun onProgressChanged() {
        // Only the progress bar is posted, so frequent progress updates leave the other fields
        // untouched.
        progressBar.postValue(viewModel.viewState.progressBar)
    }

    private fun updateViewState() {
        // Inside apply, unqualified names resolve to view-state properties first. The this@
        // qualifier is needed wherever a LiveData field shares a property's name, such as
        // progressBar, leftButton or rightButton.
        viewModel.viewState.apply {
            background.postValue(backgroundView)
            title.postValue(titleLabel)
            description.postValue(descriptionLabel)
            this@VoiceDownloadCardVM.progressBar.postValue(progressBar)
            this@VoiceDownloadCardVM.leftButton.postValue(leftButton)
            this@VoiceDownloadCardVM.rightButton.postValue(rightButton)
        }
    }

    // lifecycle callbacks

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.setDelegate(delegate)
        viewModel.activate()
        // The refresh after activating publishes state that changed while the delegate was cleared
        // during pause, without waiting for the next event.
        updateViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.clearDelegate()
        viewModel.deactivate()
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }
}
