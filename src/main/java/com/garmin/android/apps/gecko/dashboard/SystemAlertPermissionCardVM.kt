/*
 * Publishes the system-alert permission card as LiveData backed by a shared view model singleton.
 * The close and set-up commands are posted once when the VM is built; the background, title, two
 * description labels and both buttons are reposted together each time updateViewState runs. That
 * happens on every onResume and on each onViewStateChanged from the delegate, which the singleton
 * holds only while the screen is resumed.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.SystemAlertPermissionCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class SystemAlertPermissionCardVM : ViewModel(), DefaultLifecycleObserver, SystemAlertPermissionCardDelegate.SystemAlertPermissionCardCallback {

    /**
     * The !! turns a missing singleton into an exception at construction time.
     */
    private val viewModel = SystemAlertPermissionCardViewModelIntf.getSingleton()!!
    private val delegate = SystemAlertPermissionCardDelegate(this)

    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _description2Label = MutableLiveData<Label>()
    private val _closeButton = MutableLiveData<IconButton>()
    private val _setUpButton = MutableLiveData<TextButton>()
    private val _closeCommand = MutableLiveData<VMCommandIntf>()
    private val _setUpCommand = MutableLiveData<VMCommandIntf>()

    val background: LiveData<View>
        get() = _background

    val closeButton: LiveData<IconButton>
        get() = _closeButton

    val closeCommand: LiveData<VMCommandIntf>
        get() = _closeCommand

    val description2Label: LiveData<Label>
        get() = _description2Label

    val descriptionLabel: LiveData<Label>
        get() = _descriptionLabel

    val setUpButton: LiveData<TextButton>
        get() = _setUpButton

    val setUpCommand: LiveData<VMCommandIntf>
        get() = _setUpCommand

    val titleLabel: LiveData<Label>
        get() = _titleLabel

    /**
     * Commands are read only here, so a command the singleton swaps later is not picked up by this
     * VM.
     */
    init {
        // The viewModel handles the mapping of the proper command.
        _closeCommand.postValue(viewModel.getSystemAlertPermissionCloseCommand())
        _setUpCommand.postValue(viewModel.getSystemAlertPermissionSetUpCommand())
    }

    private fun updateViewState() {
        // With a null view state nothing is posted, and the card keeps what it last showed.
        viewModel.getViewState()?.let {
            _background.postValue(it.getBackground())
            _titleLabel.postValue(it.getTitleLabel())
            _descriptionLabel.postValue(it.getDescriptionLabel())
            _description2Label.postValue(it.getDescription2Label())
            _closeButton.postValue(it.getCloseButton())
            _setUpButton.postValue(it.getSetUpButton())
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    override fun onViewStateChanged() {
        updateViewState()
    }

    /**
     * Because the delegate is set before activate, changes reported during activation already
     * reach onViewStateChanged; the explicit update catches up on anything missed while paused.
     */
    override fun onResume(owner: LifecycleOwner)  {
        super.onResume(owner)

        viewModel.setDelegate(delegate)
        viewModel.activate()

        updateViewState()
    }

    /**
     * Undoes onResume in reverse, first the delegate and then activation; onCleared repeats
     * clearDelegate and adds cleanup.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModel.clearDelegate()
        viewModel.deactivate()
    }
}
