/*
 * Presents a calling setup card's view state and commands to the UI as LiveData. It listens
 * through an event handler set on its view model rather than through a delegate. The view model
 * comes from create(); onResume installs the handler, activates the model and pulls the current
 * state, and onPause removes the handler and deactivates. Both the handler and onViewStateChanged
 * route to updateViewState. This card has no second description label.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.CallingSetupCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import events.FunctionEventHandler

class CallingSetupCardVM : ViewModel(), DefaultLifecycleObserver, CallingPermissionsCardDelegate.Callback {
    /**
     * Obtained through create() and cleaned up in onCleared without any check on other instances.
     */
    private val viewModel = CallingSetupCardViewModelIntf.create()
    // Refreshes the exposed state whenever the underlying view model reports a change
    private val viewStateChangedHandler: VMEventHandlerIntf = FunctionEventHandler(::updateViewState)
    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _closeButton = MutableLiveData<IconButton>()
    private val _setUpButton = MutableLiveData<TextButton>()
    private val _closeCommand = MutableLiveData<VMCommandIntf>()
    private val _setUpCommand = MutableLiveData<VMCommandIntf>()

    /**
     * Commands are posted once; the card never re-reads them from the view model.
     */
    init {
        _closeCommand.postValue(viewModel.callingSetupCloseCommand)
        _setUpCommand.postValue(viewModel.callingSetupCommand)
    }

    /**
     * A null viewState leaves the previous values in place. Values are posted to the main thread,
     * so the handler may call this from another thread.
     */
    private fun updateViewState() {
        viewModel.viewState?.also {
            this._background.postValue(it.background)
            this._titleLabel.postValue(it.titleLabel)
            this._descriptionLabel.postValue(it.descriptionLabel)
            this._closeButton.postValue(it.closeButton)
            this._setUpButton.postValue(it.setUpButton)
        }
    }

    /**
     * The handler is cleared only in onPause, not here, so cleanup relies on a pause having
     * happened first.
     */
    override fun onCleared() {
        super.onCleared()
        this.viewModel.cleanup()
    }

    val background: LiveData<View>
        get() = this._background

    /**
     * Gives the same refresh as the event handler, for callers that use the delegate Callback
     * path.
     */
    override fun onViewStateChanged() = updateViewState()

    val closeButton: LiveData<IconButton>
        get() = this._closeButton

    val closeCommand: LiveData<VMCommandIntf>
        get() = this._closeCommand

    val descriptionLabel: LiveData<Label>
        get() = this._descriptionLabel

    val setUpButton: LiveData<TextButton>
        get() = this._setUpButton

    val setUpCommand: LiveData<VMCommandIntf>
        get() = this._setUpCommand

    val titleLabel: LiveData<Label>
        get() = this._titleLabel

    /**
     * Passing null removes the handler before deactivation, so the paused card gets no further
     * refreshes from the model.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        this.viewModel.setViewStateChangedHandler(null)
        this.viewModel.deactivate()
    }

    /**
     * The handler is set before activate so changes raised during activation are caught. The
     * direct update then loads any state that was already present.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        this.viewModel.setViewStateChangedHandler(this.viewStateChangedHandler)
        this.viewModel.activate()
        updateViewState()
    }
}
