package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerSwipeDirection
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

/**
 * View model for the photo viewer.
 */
class PhotoEditViewModel : ViewModel(), PhotoViewerObserver.ObserverCallbacks {

    /**
     * A view model intf.
     */
    private val viewModelIntf = PhotoEditPhotoViewerViewModelIntf.getSingleton()!!

    /**
     * An observer.
     */
    private val observer = PhotoViewerObserver(this)

    /**
     * Callbacks for this view model.
     */
    private var callbacksRef = WeakReference<PhotoViewCallbacks?>(null)

    /**
     * The background view live data.
     */
    val backgroundView = MutableLiveData<View?>().apply {
        // Initial values are read once at construction; refreshState keeps them current
        // afterwards.
        value = viewModelIntf.viewState.getBackgroundView()
    }

    /**
     * The progress spinner live data.
     */
    val progressSpinner = MutableLiveData<ProgressBar?>().apply {
        value = viewModelIntf.viewState.getProgressSpinner()
    }

    /**
     * The previous button live data.
     */
    val previousButton = MutableLiveData<IconButton?>().apply {
        value = viewModelIntf.viewState.getPreviousPhotoButton()
    }

    /**
     * The next button live data.
     */
    val nextButton = MutableLiveData<IconButton?>().apply {
        value = viewModelIntf.viewState.getNextPhotoButton()
    }

    /**
     * Whether or not a single photo should be shown.
     */
    val singlePhotoLive = MutableLiveData<Boolean>().apply {
        value = viewModelIntf.viewState.getPhotoFilePaths().size == 1
    }

    /**
     * The previous button command.
     */
    val previousCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModelIntf.previousPhotoCommand
    }

    /**
     * The next button command.
     */
    val nextCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModelIntf.nextPhotoCommand
    }

    /**
     * @see PhotoViewerObserver.ObserverCallbacks.onSwipeToPhoto
     */
    override fun onSwipeToPhoto(photoFilePath:String, swipeDirection:PhotoEditPhotoViewerSwipeDirection) {
    }

    /**
     * @see PhotoViewerObserver.ObserverCallbacks.onViewStateChanged
     */
    override fun onViewStateChanged() {
        refreshState()
    }

    /**
     * Cleans up the view model.
     */
    fun disposeViewModel() {
        viewModelIntf.cleanUp()
    }

    /**
     * Deactivate the photo viewer and remove any observer.
     */
    fun deactivateViewer() {
        viewModelIntf.deactivate()
        viewModelIntf.unregisterObserver(observer)
    }

    /**
     * Activates the photo viewer and adds an observer.
     */
    fun activateViewer() {
        // Registered before activate so state changes reported during activation reach the
        // observer; the refresh below then shows the state as it is now.
        viewModelIntf.registerObserver(observer)
        viewModelIntf.activate()
        refreshState()
    }

    /**
     * Causes the photo file current be changed.
     */
    fun onPageChanged(position:Int) {
        // Does nothing if the command is null; a position outside the path list throws.
        viewModelIntf.photoFilePathChangedCommand?.execute(
            viewModelIntf.viewState.getPhotoFilePaths()[position]
        )
    }

    /**
     * Sets the photo view callbacks.
     */
    fun setCallbacks(callbacks:PhotoViewCallbacks?) {
        // Held weakly so the view model does not keep the fragment alive; null stops all view
        // updates.
        callbacksRef = WeakReference<PhotoViewCallbacks?>(callbacks)
    }

    /**
     * Refreshes view state.
     */
    private fun refreshState() {
        val viewState = viewModelIntf.viewState
        // postValue lets this run off the main thread; several posts before the main thread runs
        // keep only the last value.
        backgroundView.postValue(viewState.getBackgroundView())
        progressSpinner.postValue(viewState.getProgressSpinner())
        previousButton.postValue(viewState.getPreviousPhotoButton())
        nextButton.postValue(viewState.getNextPhotoButton())
        val photoPaths = viewState.getPhotoFilePaths()
        singlePhotoLive.postValue(photoPaths.size == 1)
        // An empty path list shows neither the single view nor the pager.
        if(photoPaths.size == 1) {
            callbacksRef.get()?.showSinglePhoto(photoPaths[0])
        } else if(photoPaths.size > 1) {
            callbacksRef.get()?.showPhotoPager(photoPaths)
        }
        // After all that show the the right page.
        for (counter in 0 until photoPaths.size) {
            if (photoPaths[counter] == viewState.getCurrentPhotoFilePath()) {
                callbacksRef.get()?.selectPage(counter)
                break
            }
        }
    }

    /**
     * An interface for view callbacks.
     */
    interface PhotoViewCallbacks {
        /**
         * Called when the view should display a single photo.
         */
        fun showSinglePhoto(imagePath:String)

        /**
         * Called when the view should display a pager.
         */
        fun showPhotoPager(photoPaths:ArrayList<String>)

        /**
         * Called when the view should select a certain pager page.
         */
        fun selectPage(position:Int)
    }
}
