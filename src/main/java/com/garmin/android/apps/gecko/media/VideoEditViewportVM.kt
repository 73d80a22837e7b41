/*
 * Exposes the shared viewport view-model's background view and picture-in-picture placement label
 * as LiveData, linked through a VideoEditViewportViewModelObserver. Values are seeded at
 * construction, then refreshed on each resume and on each viewportViewStateChanged callback while
 * the observer is registered. onPause deactivates the shared view-model and unregisters the
 * observer. setOverlayView passes a native view straight to the shared view-model.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VideoEditViewportViewModelIntf
import com.garmin.android.lib.graphics.NativeView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

/**
 * The view-model for the video-viewport-view
 */
class VideoEditViewportVM : ViewModel(), VideoEditViewportViewModelObserver.CallbackIntf
{
    // Fields

    private val mViewModel : VideoEditViewportViewModelIntf
    private val mVMObserver : VideoEditViewportViewModelObserver

    private val mBackgroundView =  MutableLiveData<View?>()
    private val mPipPlacementHelperLabel =  MutableLiveData<Label?>()

    // Constructors

    init
    {
        // The !! throws NullPointerException if no singleton exists.
        mViewModel = VideoEditViewportViewModelIntf.getSingleton()!!
        mVMObserver = VideoEditViewportViewModelObserver(this)

        // setValue is synchronous, so bound layouts have values before the first resume. Unlike
        // the postValue calls in updateViewState, it must run on the main thread.
        mBackgroundView.value = mViewModel.getViewState().getBackgroundView()
        mPipPlacementHelperLabel.value = mViewModel.getViewState().getPipPlacementHelperLabel()
    }

    // Public methods

    public fun onResume() {
        // Uses the same order as the edit VM: register, activate, then pull the current state.
        mViewModel.registerObserver( mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    public fun onPause() {
        mViewModel.deactivate()
        mViewModel.unregisterObserver( mVMObserver)
    }

    public fun onCleanUp()
    {
        mViewModel.cleanUp();
    }

    public fun setOverlayView(view : NativeView?)
    {
        mViewModel.setVideoOverlayView(view)
    }

    // Public API, LiveData

    public fun backgroundView() : LiveData<View?> { return mBackgroundView }

    public fun pipPlacementHelperLabel() : LiveData<Label?> { return mPipPlacementHelperLabel }

    // Implements - VideoEditViewportViewModelObserver.CallbackIntf

    override fun viewportViewStateChanged() {
        updateViewState()
    }

    // Implementation

    private fun updateViewState()
    {
        val viewState = mViewModel.getViewState()
        mBackgroundView.postValue( viewState.getBackgroundView())
        mPipPlacementHelperLabel.postValue( viewState.getPipPlacementHelperLabel())
    }

    companion object
    {
        private val TAG : String = VideoEditViewportVM::class.java.name
    }

}
