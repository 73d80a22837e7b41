/*
 * Wraps a GpxFileSharingViewModelIntf for an Android lifecycle owner. It mirrors the wrapped
 * model's dialog widgets into LiveData and turns its share-with-app callback into a one-shot
 * file-path event. Commands are copied once at construction. Widgets are refreshed at construction
 * and again each time the wrapped model's view-state handler fires. Handlers and activation are
 * tied to onStart and onStop, and cleanUp to onDestroy, so the instance must be added as an
 * observer of a lifecycle for the wrapped model to be driven at all.
 */
package com.garmin.android.apps.gecko.filesharing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.filesharing.GpxFileSharingViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import events.LambdaEventHandler as Handler

/**
 * Is both a ViewModel and a lifecycle observer, so one instance holds the LiveData the view
 * observes and also receives the start, stop and destroy calls that forward to mViewModel.
 */
class GpxFileSharingVM(private val mViewModel: GpxFileSharingViewModelIntf) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Written only by shareWithApp and read through gpxFilePath; it carries the path of the file
     * to hand to an external app.
     */
    private val _gpxFilePath = SingleEventLiveData<String>()

    // View bindings
    private val _closeButton = MutableLiveData<IconButton?>()
    /**
     * Each widget field holds null whenever mViewModel.dialog is null at the time updateViewState
     * runs.
     */
    private val _titleLabel = MutableLiveData<Label?>()
    private val _messageLabel = MutableLiveData<Label?>()
    private val _routeIcon = MutableLiveData<ImageView?>()
    private val _routeNameLabel = MutableLiveData<Label?>()
    private val _deviceSelectionBackButton = MutableLiveData<IconButton?>()
    private var _deviceSelectionLabel = MutableLiveData<Label?>()
    private val _deviceSelectionNextButton = MutableLiveData<IconButton?>()
    private val _shareButton = MutableLiveData<TextButton?>()

    // View commands
    private val _dismissButtonCommand = MutableLiveData<VMCommandIntf>()
    private val _deviceSelectionBackCommand = MutableLiveData<VMCommandIntf>()
    private val _deviceSelectionNextCommand = MutableLiveData<VMCommandIntf>()
    private val _shareButtonCommand = MutableLiveData<VMCommandIntf>()

    // Lifecycle

    init {
        // Prepare view commands
        _dismissButtonCommand.value = mViewModel.dismissButtonCommand
        // These use setValue, which LiveData allows only on the main thread, so this class must be
        // constructed there.
        _deviceSelectionBackCommand.value = mViewModel.deviceSelectionBackCommand
        _deviceSelectionNextCommand.value = mViewModel.deviceSelectionNextCommand
        _shareButtonCommand.value = mViewModel.shareButtonCommand
        // Fills the widget fields before any handler is registered, so observers have data even
        // before onStart.
        updateViewState()
    }

    /**
     * Uses postValue so it can run on whatever thread fires the view-state handler; values reach
     * observers on a later main-thread pass, and several posts before that pass collapse into the
     * last one.
     */
    private fun updateViewState() {
        _closeButton.postValue(mViewModel.dialog?.closeButton)
        _titleLabel.postValue(mViewModel.dialog?.titleLabel)
        _messageLabel.postValue(mViewModel.dialog?.messageLabel)
        _routeIcon.postValue(mViewModel.dialog?.routeIcon)
        _routeNameLabel.postValue(mViewModel.dialog?.routeNameLabel)
        _deviceSelectionBackButton.postValue(mViewModel.dialog?.deviceSelectionBackButton)
        _deviceSelectionLabel.postValue(mViewModel.dialog?.deviceSelectionLabel)
        _deviceSelectionNextButton.postValue(mViewModel.dialog?.deviceSelectionNextButton)
        _shareButton.postValue(mViewModel.dialog?.shareButton)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Handlers are set before activate, so any change raised while activating already reaches
        // updateViewState or shareWithApp.
        mViewModel.setViewStateChangedHandler(Handler { updateViewState() })
        mViewModel.setShareWithAppHandler(Handler { shareWithApp() })
        mViewModel.activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Handlers are cleared before deactivate, so nothing raised during or after deactivation
        // is relayed to this object.
        mViewModel.setViewStateChangedHandler(null)
        mViewModel.setShareWithAppHandler(null)
        mViewModel.deactivate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only cleanUp runs here; deactivation has already happened in onStop.
        mViewModel.cleanUp()
    }

    // View bindings

    val closeButton: LiveData<IconButton?>
        get() = _closeButton

    val titleLabel: LiveData<Label?>
        get() = _titleLabel

    val messageLabel: LiveData<Label?>
        get() = _messageLabel

    val routeIcon: LiveData<ImageView?>
        get() = _routeIcon

    val routeNameLabel: LiveData<Label?>
        get() = _routeNameLabel

    val deviceSelectionBackButton: LiveData<IconButton?>
        get() = _deviceSelectionBackButton

    val deviceSelectionLabel: LiveData<Label?>
        get() = _deviceSelectionLabel

    val deviceSelectionNextButton: LiveData<IconButton?>
        get() = _deviceSelectionNextButton

    val shareButton: LiveData<TextButton?>
        get() = _shareButton

    /**
     * Typed as SingleEventLiveData rather than LiveData, so the view sees the single-event type
     * directly.
     */
    val gpxFilePath: SingleEventLiveData<String>
        get() = _gpxFilePath

    // View commands

    val dismissButtonCommand: LiveData<VMCommandIntf>
        get() = _dismissButtonCommand

    val deviceSelectionBackCommand: LiveData<VMCommandIntf>
        get() = _deviceSelectionBackCommand

    val deviceSelectionNextCommand: LiveData<VMCommandIntf>
        get() = _deviceSelectionNextCommand

    val shareButtonCommand: LiveData<VMCommandIntf>
        get() = _shareButtonCommand

    // Methods
    // ======================

    /**
     * Posts the path of the Gpx file to share with an external app, if there is one.
     */
    fun shareWithApp() {
        // A null path posts nothing, so observers see no event in that case.
        mViewModel.gpxFilePath?.let {
            _gpxFilePath.postValue(it)
        }
    }

    companion object {
        private val TAG: String = GpxFileSharingVM::class.java.name
    }
}
