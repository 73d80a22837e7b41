/*
 * Mirrors the shared export view model's view state into six LiveData fields for data binding. The
 * fragment drives it: onResume registers an observer and activates the shared model, onPause
 * deactivates and unregisters, and onCleanUp shuts it down. Between those calls each
 * exportViewStateChanged notification re-reads the whole view state and posts every field.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VideoEditExportViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class VideoEditExportVM : ViewModel(), VideoEditExportViewModelObserver.CallbackIntf {
    /**
     * The non-null assertion makes construction throw NullPointerException if no singleton exists
     * yet.
     */
    private val mViewModel: VideoEditExportViewModelIntf = VideoEditExportViewModelIntf.getSingleton()!!
    private val mVMObserver: VideoEditExportViewModelObserver = VideoEditExportViewModelObserver(this)

    /**
     * Each field is seeded from the view state at construction, so bindings have values before the
     * first onResume.
     */
    private val mStatusLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { value = mViewModel.viewState.statusLabel }
    private val mProgressLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { value = mViewModel.viewState.progressLabel }
    private val mTimeRemainingLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { value = mViewModel.viewState.timeRemainingLabel }
    private val mProgressBar: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.progressBar }
    private val mBackgroundView: MutableLiveData<View> = MutableLiveData<View>().apply { value = mViewModel.viewState.backgroundView }
    private val mProgressSpinner: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.progressSpinner }

    /*
     * Operation
     */

    fun onResume() {
        // Registering before activate means changes reported once activation starts already reach
        // this object.
        mViewModel.registerObserver(mVMObserver)

        // Resume business logic
        mViewModel.activate()

        // LiveData updates
        updateViewState()
    }

    fun onPause() {
        // Pause business logic
        mViewModel.deactivate()

        // Deactivating first, then unregistering, keeps this object listening until the shared
        // model has stopped.
        mViewModel.unregisterObserver(mVMObserver)
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    /*
     * Live Data
     */
    fun statusLabel(): MutableLiveData<Label> {
        return mStatusLabel
    }

    fun progressLabel(): MutableLiveData<Label> {
        return mProgressLabel
    }

    fun timeRemainingLabel(): MutableLiveData<Label> {
        return mTimeRemainingLabel
    }

    fun progressBar(): MutableLiveData<ProgressBar> {
        return mProgressBar
    }

    fun backgroundView(): MutableLiveData<View> {
        return mBackgroundView
    }

    fun progressSpinner(): MutableLiveData<ProgressBar> {
        return mProgressSpinner
    }

    /* -----------------------------------------------------------------------------
     * VideoEditExportViewModelObserver.CallbackIntf
     * -----------------------------------------------------------------------------
     */
    override fun exportViewStateChanged() {
        // The notification carries no detail of what changed, so all six fields are refreshed.
        updateViewState()
    }

    /* -----------------------------------------------------------------------------
     * Private
     * -----------------------------------------------------------------------------
     */
    private fun updateViewState() {
        // postValue may be called from any thread; the values are applied on the main thread
        // later, and if several posts land before that, only the latest value of each field is
        // delivered.
        with(mViewModel.viewState) {
            mStatusLabel.postValue(statusLabel)
            mProgressLabel.postValue(progressLabel)
            mTimeRemainingLabel.postValue(timeRemainingLabel)
            mProgressBar.postValue(progressBar)
            mBackgroundView.postValue(backgroundView)
            mProgressSpinner.postValue(progressSpinner)
        }

    }
}
