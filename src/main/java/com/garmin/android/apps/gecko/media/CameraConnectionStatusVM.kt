/*
 * Exposes the camera connection status view state to the UI as LiveData. It holds one
 * CameraConnectionStatusViewModelIntf, and the delegate forwards that view model's change
 * callbacks here, where the background view, label and progress bar are republished. onResume
 * attaches the observer, registers, activates and refreshes; onPause reverses the order, so calls
 * must come in balanced pairs.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.CameraConnectionStatusViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class CameraConnectionStatusVM : ViewModel(), CameraConnectionStatusViewModelDelegate.ObserverIntf {

    companion object {
        @Suppress("unused")
        private val TAG: String = CameraConnectionStatusVM::class.java.name
    }

    private val mViewModel: CameraConnectionStatusViewModelIntf
    private val mDelegate: CameraConnectionStatusViewModelDelegate
    private val mStatusView: MutableLiveData<View>
    private val mStatusLabel: MutableLiveData<Label>
    private val mStatusProgress: MutableLiveData<ProgressBar>

    init {
        // create() returns a nullable value; the !! throws at construction if it is null.
        mViewModel = CameraConnectionStatusViewModelIntf.create()!!
        mDelegate = CameraConnectionStatusViewModelDelegate()
        // The initial values are set synchronously with value, so UI observers have state before
        // the first onResume.
        mStatusView = MutableLiveData<View>().apply { value = mViewModel.viewState.backgroundView }
        mStatusLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.statusLabel }
        mStatusProgress = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.statusProgressBar }
    }

    fun onCleanUp() {
    }

    fun onResume() {
        mDelegate.setObserver(this)
        mViewModel.registerObserver(mDelegate)
        mViewModel.activate()
        // Refreshing after activate picks up any state that changed while the view model was
        // paused.
        updateViewState()
    }

    fun onPause() {
        // Deactivation comes before unregistering, and clearing the delegate's observer last drops
        // the weak link to this object.
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mDelegate)
        mDelegate.setObserver(null)
    }

    fun statusView(): MutableLiveData<View> {
        return mStatusView
    }

    fun statusLabel(): MutableLiveData<Label> {
        return mStatusLabel
    }

    fun statusProgress(): MutableLiveData<ProgressBar> {
        return mStatusProgress
    }

    //Observer Implementation
    override fun onViewStateChanged() {
        updateViewState()
    }

    //Protected Helper Methods
    private fun updateViewState() {
        // postValue lets callbacks arrive off the main thread; if several posts happen before the
        // main thread runs, only the last value is delivered.
        val viewState = mViewModel.viewState
        mStatusView.postValue(viewState.backgroundView)
        mStatusLabel.postValue(viewState.statusLabel)
        mStatusProgress.postValue(viewState.statusProgressBar)
    }
}
