/*
 * Feeds the media-info permissions card's background, title, description, setup button and dismiss
 * button to a screen as LiveData, taken from a shared view model singleton. Setup and dismiss
 * commands are fetched once in init; the visual parts are refreshed by updateViewState on resume
 * and whenever the delegate reports onViewStateChanged. The delegate and activation are bound to
 * the window between onResume and onPause, and onCleared releases the singleton.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.MediaInfoPermissionsCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class MediaInfoPermissionsCardVM : ViewModel(), DefaultLifecycleObserver, MediaInfoPermissionsCardDelegate.Callback {

    /**
     * The !! makes construction fail with a NullPointerException when getSingleton returns null.
     */
    private val viewModel: MediaInfoPermissionsCardViewModelIntf = MediaInfoPermissionsCardViewModelIntf.getSingleton()!!
    /**
     * Constructed with this VM as its callback, but handed to the singleton only in onResume.
     */
    private val delegate = MediaInfoPermissionsCardDelegate(this)

    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _setupButton = MutableLiveData<TextButton>()
    private val _dismissButton = MutableLiveData<IconButton>()
    private val _setupButtonCommand = MutableLiveData<VMCommandIntf>()
    private val _dismissButtonCommand = MutableLiveData<VMCommandIntf>()

    val background: LiveData<View>
        get() = _background

    val descriptionLabel: LiveData<Label>
        get() = _descriptionLabel

    val dismissButton: LiveData<IconButton>
        get() = _dismissButton

    val dismissCommand: LiveData<VMCommandIntf>
        get() = _dismissButtonCommand

    val setupButton: LiveData<TextButton>
        get() = _setupButton

    val setupCommand: LiveData<VMCommandIntf>
        get() = _setupButtonCommand

    val titleLabel: LiveData<Label>
        get() = _titleLabel

    init {
        // The viewModel handles the mapping of the proper command.
        _setupButtonCommand.postValue(viewModel.getSetupButtonCommand())
        _dismissButtonCommand.postValue(viewModel.getDismissButtonCommand())
    }

    private fun updateViewState() {
        // Nothing is posted while the singleton has no view state, so observers keep their earlier
        // values.
        viewModel.getViewState()?.let {
            _background.postValue(it.getBackground())
            _titleLabel.postValue(it.getTitleLabel())
            _descriptionLabel.postValue(it.getDescriptionLabel())
            _setupButton.postValue(it.getSetupButton())
            _dismissButton.postValue(it.getDismissButton())
        }
    }

    /**
     * clearDelegate also runs here, so the singleton is left without the delegate even when the VM
     * is cleared while still resumed.
     */
    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    override fun onResume(owner: LifecycleOwner)  {
        super.onResume(owner)

        viewModel.setDelegate(delegate)
        viewModel.activate()

        updateViewState()
    }

    /**
     * Clears the delegate before deactivating, the reverse of the order in onResume.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModel.clearDelegate()
        viewModel.deactivate()
    }
}
