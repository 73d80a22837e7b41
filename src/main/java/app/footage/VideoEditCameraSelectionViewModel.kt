/*
 * Bridges the video edit camera selection view model to a CameraSelectionViewModel rather than to
 * separate LiveData fields. init hands it the current view state and the camera button command.
 * After that, every change notification received while observing passes the fresh view state to
 * updateState. startObserving does no immediate refresh, so a change made between construction and
 * registration shows only after the next notification.
 */
package app.footage

import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditCameraSelectionViewModelIntf
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel

class VideoEditCameraSelectionViewModel : ViewModel(), VideoEditCameraSelectionObserver.Callback {
    companion object {
        private val TAG = VideoEditCameraSelectionViewModel::class.java.name

        const val VISIBILITY_GONE = 8 // matches Android View.GONE lol
    }

    private val viewModel = VideoEditCameraSelectionViewModelIntf.getSingleton()!!
    private val observer = VideoEditCameraSelectionObserver(this)

    val cameraSelectionView = CameraSelectionViewModel()

    init {
        cameraSelectionView.updateState(viewModel.viewState)
        cameraSelectionView.postCommand(viewModel.cameraButtonClickedCommand)
    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    fun releaseViewModel() {
        viewModel.cleanUp()
    }

    fun stopObserving() {
        viewModel.deactivate()
        viewModel.unregisterObserver(observer)
    }

    fun startObserving() {
        viewModel.registerObserver(observer)
        viewModel.activate()
    }

    private fun refreshViews() {
        val viewState = viewModel.viewState

        cameraSelectionView.updateState(viewState)
    }
}
