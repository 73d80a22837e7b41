/*
 * Adapts a shared camera-selection view model to this screen by copying its view state into a
 * local CameraSelectionVM, which the layout reads through cameraSelectionVM(). The constructor
 * seeds that state and wires the camera-button command once. Later state arrives only through the
 * observer while it is registered. onResume registers before activating, and onPause deactivates
 * before unregistering, so the observer stays attached for the whole active period.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VideoEditCameraSelectionViewModelIntf
import com.garmin.android.apps.gecko.main.CameraSelectionVM

internal class VideoEditCameraSelectionVM : ViewModel(), LifecycleObserver, VideoEditCameraSelectionViewModelObserver.CallbackIntf {

    companion object {
        private val TAG = VideoEditCameraSelectionVM::class.java.name
    }

    /**
     * The non-null assertion throws during construction if getSingleton returns null.
     */
    private val mViewModel : VideoEditCameraSelectionViewModelIntf = VideoEditCameraSelectionViewModelIntf.getSingleton()!!
    /**
     * The observer holds this object weakly, so registering it with the singleton does not keep
     * this view model reachable.
     */
    private val mVMObserver: VideoEditCameraSelectionViewModelObserver = VideoEditCameraSelectionViewModelObserver(this)

    private val mCameraSelectionVM : CameraSelectionVM = CameraSelectionVM()

    init {
        val viewState = mViewModel.viewState
        mCameraSelectionVM.updateViewState(viewState)
        mCameraSelectionVM.setButtonClickedCommand(mViewModel.cameraButtonClickedCommand)
    }

    fun onResume() {
        mViewModel.registerObserver(mVMObserver)
        mViewModel.activate()
    }

    fun onPause() {
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mVMObserver)
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    fun cameraSelectionVM() : CameraSelectionVM {return mCameraSelectionVM}

    // CallbackIntf ------------------------------------------------------------------------------

    override fun cameraSelectionViewStateChanged() {
        // Called on each change notification from the singleton.
        updateViewState()
    }

    // Helpers -----------------------------------------------------------------------------------

    private fun updateViewState() {

        // Re-reads the full view state rather than applying a change.
        val viewState = mViewModel.viewState
        mCameraSelectionVM.updateViewState(viewState)
    }

}
