/*
 * Exposes a caller ID permission card's view state and commands to the UI as LiveData, mirroring a
 * shared singleton view model. Commands are posted once at construction. Background, labels and
 * buttons are re-posted from the singleton's viewState on every resume and every
 * onViewStateChanged callback. The delegate is attached and the model active only between onResume
 * and onPause, so the owner must register this object as a lifecycle observer for those hooks to
 * run.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.CallerIdPermissionCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class CallerIdPermissionCardVM : ViewModel(), DefaultLifecycleObserver, CallerIdPermissionCardDelegate.Callback {
    /**
     * A single object shared by every instance of this VM, so attaching, detaching and cleaning it
     * up here affect all of them.
     */
    private val viewModel = CallerIdPermissionCardViewModelIntf.getSingleton()
    /**
     * Built with this VM as its callback and handed to the singleton in onResume, which is how
     * change notifications reach onViewStateChanged.
     */
    private val delegate = CallerIdPermissionCardDelegate(this)
    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _description2Label = MutableLiveData<Label>()
    private val _closeButton = MutableLiveData<IconButton>()
    private val _setUpButton = MutableLiveData<TextButton>()
    private val _closeCommand = MutableLiveData<VMCommandIntf>()
    private val _setUpCommand = MutableLiveData<VMCommandIntf>()

    /**
     * The commands are read once here and never refreshed, so the card keeps whichever command
     * objects the singleton held at construction.
     */
    init {
        _closeCommand.postValue(viewModel.callerIdPermissionCloseCommand)
        _setUpCommand.postValue(viewModel.callerIdPermissionSetUpCommand)
    }

    /**
     * postValue hands each value to the main thread, so this can run from a callback thread. If
     * several posts happen before the main thread runs, only the last value of each field is
     * delivered. A null viewState posts nothing, and observers keep their previous values.
     */
    private fun updateViewState() {
        viewModel.viewState?.also {
            this._background.postValue(it.background)
            this._titleLabel.postValue(it.titleLabel)
            this._descriptionLabel.postValue(it.descriptionLabel)
            this._description2Label.postValue(it.description2Label)
            this._closeButton.postValue(it.closeButton)
            this._setUpButton.postValue(it.setUpButton)
        }
    }

    /**
     * The delegate is detached before cleanup so that no callback reaches a cleared VM.
     */
    override fun onCleared() {
        super.onCleared()
        this.viewModel.clearDelegate()
        this.viewModel.cleanup()
    }

    val background: LiveData<View>
        get() = this._background

    val closeButton: LiveData<IconButton>
        get() = this._closeButton

    /**
     * Entry point for notifications from the delegate; it re-reads the whole view state rather
     * than applying a change.
     */
    override fun onViewStateChanged() = updateViewState()

    val closeCommand: LiveData<VMCommandIntf>
        get() = this._closeCommand

    val description2Label: LiveData<Label>
        get() = this._description2Label

    val descriptionLabel: LiveData<Label>
        get() = this._descriptionLabel

    val setUpButton: LiveData<TextButton>
        get() = this._setUpButton

    val setUpCommand: LiveData<VMCommandIntf>
        get() = this._setUpCommand

    val titleLabel: LiveData<Label>
        get() = this._titleLabel

    /**
     * Steps run in the reverse order of onResume: the delegate is removed before deactivate, so
     * the paused card stops receiving callbacks.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        this.viewModel.clearDelegate()
        this.viewModel.deactivate()
    }

    /**
     * The delegate is attached before activate so changes raised during activation reach it. The
     * explicit update then covers state that already existed and produced no callback.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        this.viewModel.setDelegate(this.delegate)
        this.viewModel.activate()
        updateViewState()
    }
}
