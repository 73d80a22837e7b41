/*
 * Exposes a calling permissions card's view state and commands as LiveData, mirroring a singleton
 * view model that several instances may share. Commands are posted once at construction. View
 * state is re-posted on every resume and on every delegate callback through onViewStateChanged. A
 * class-wide activeInstance records which VM attached its delegate last. Only that VM detaches and
 * cleans up the singleton when cleared, so clearing an older instance leaves a newer one working.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.CallingPermissionsCardViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class CallingPermissionsCardVM : ViewModel(), DefaultLifecycleObserver, CallingPermissionsCardDelegate.Callback {
    /**
     * Shared by every instance of this class, which is why cleanup is guarded by activeInstance.
     */
    private val viewModel = CallingPermissionsCardViewModelIntf.getSingleton()
    /**
     * Built with this VM as its callback; it is set on the singleton in onResume.
     */
    private val delegate = CallingPermissionsCardDelegate(this)
    private val _background = MutableLiveData<View>()
    private val _titleLabel = MutableLiveData<Label>()
    private val _descriptionLabel = MutableLiveData<Label>()
    private val _description2Label = MutableLiveData<Label>()
    private val _closeButton = MutableLiveData<IconButton>()
    private val _setUpButton = MutableLiveData<TextButton>()
    private val _closeCommand = MutableLiveData<VMCommandIntf>()
    private val _setUpCommand = MutableLiveData<VMCommandIntf>()

    /**
     * The companion belongs to the class rather than to any instance, so activeInstance is one
     * value seen by all instances.
     */
    private companion object {
        /** The instance whose delegate was set on the singleton most recently. */
        var activeInstance: CallingPermissionsCardVM? = null
    }

    /**
     * The commands are read only once, so later changes to the singleton's commands are not
     * reflected here.
     */
    init {
        _closeCommand.postValue(viewModel.callingPermissionsCloseCommand)
        _setUpCommand.postValue(viewModel.callingPermissionsSetUpCommand)
    }

    /**
     * A null viewState posts nothing and leaves earlier values in place. postValue delivers on the
     * main thread, and only the latest value of each field is kept if several posts happen before
     * the main thread runs.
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
     * Clearing the delegate first stops callbacks into a VM that is being destroyed. Only the
     * instance attached last detaches and cleans up the shared model, so another instance still
     * using it keeps working.
     */
    override fun onCleared() {
        super.onCleared()
        // Example: A resumes (activeInstance = A), then B resumes (activeInstance = B). Clearing A
        // skips this block. Clearing B detaches the delegate, cleans up and resets activeInstance
        // to null.
        if (activeInstance === this) {
            this.viewModel.clearDelegate()
            activeInstance = null
            this.viewModel.cleanup()
        }
    }

    val background: LiveData<View>
        get() = this._background

    val closeButton: LiveData<IconButton>
        get() = this._closeButton

    /**
     * The delegate's callback; it re-reads the full view state on each notification.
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
     * Detaches and deactivates the shared model on every pause. activeInstance still names this VM
     * afterward, so a later onCleared here still runs cleanup.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        this.viewModel.clearDelegate()
        this.viewModel.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        this.viewModel.setDelegate(this.delegate)
        // Set right after setDelegate so activeInstance names the VM that attached last, which is
        // the rule onCleared checks.
        activeInstance = this
        this.viewModel.activate()
        updateViewState()
    }
}
