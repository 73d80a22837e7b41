/*
 * Turns a shared photo-viewer model, obtained as a singleton, into LiveData for data binding and
 * into direct calls on a weakly held UIAccessIntf. Observation follows onResume and onPause: on
 * resume the observer registers and the model activates, and on pause the model deactivates and
 * the observer unregisters. Each state change reposts every exposed value, then tells the UI to
 * show one photo or a pager and which page is current. Pages selected in the UI go back to the
 * model as the file path at that index, through its path-changed command.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerSwipeDirection
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewModelIntf
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference

class PhotoEditPhotoViewerVM : ViewModel(),
    PhotoEditPhotoViewerViewModelObserver.CallbackIntf {

    /**
     * The singleton is shared with other code, so activate, deactivate and cleanUp act on state
     * this class does not hold alone.
     */
    private val mViewModel: PhotoEditPhotoViewerViewModelIntf =
        PhotoEditPhotoViewerViewModelIntf.getSingleton()

    private val mVMObserver = PhotoEditPhotoViewerViewModelObserver(this)

    /**
     * Held weakly so a retained ViewModel does not keep a destroyed fragment alive; it stays empty
     * until setUIAccess is called.
     */
    private var mUIAccessIntf: WeakReference<UIAccessIntf?> = WeakReference(null)

    private val mPreviousButton: MutableLiveData<IconButton>
    private val mNextButton: MutableLiveData<IconButton>
    private val mSinglePhotoViewVisible: MutableLiveData<Boolean>
    private val mPreviousButtonClickedCommand: MutableLiveData<VMCommandIntf>
    private val mNextButtonClickedCommand: MutableLiveData<VMCommandIntf>
    private val mProgressSpinner: MutableLiveData<ProgressBar>

    /**
     * Initial values use setValue so bindings have data at once; LiveData allows setValue only on
     * the main thread.
     */
    init {
        mPreviousButton = MutableLiveData()
        mPreviousButton.value = mViewModel.viewState.previousPhotoButton
        mNextButton = MutableLiveData()
        mNextButton.value = mViewModel.viewState.nextPhotoButton
        mSinglePhotoViewVisible = MutableLiveData()
        // True only for exactly one path; an empty list also shows the pager layout.
        mSinglePhotoViewVisible.value =
            mViewModel.viewState.photoFilePaths.size == 1
        mPreviousButtonClickedCommand = MutableLiveData()
        mPreviousButtonClickedCommand.value = mViewModel.previousPhotoCommand
        mNextButtonClickedCommand = MutableLiveData()
        mNextButtonClickedCommand.value = mViewModel.nextPhotoCommand
        mProgressSpinner = MutableLiveData()
        mProgressSpinner.value = mViewModel.viewState.progressSpinner
    }

    fun onResume() {

        // The observer is registered before activation so any change raised during activation
        // reaches photoViewerViewStateChanged; updateViewState then covers state that already
        // existed.
        mViewModel.registerObserver(mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    fun onPause() {
        // This is the reverse of onResume, so the observer is still registered while the model
        // deactivates.
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mVMObserver)
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    fun setUIAccess(intf: UIAccessIntf?) {
        mUIAccessIntf = WeakReference<UIAccessIntf?>(intf)
    }

    override fun photoViewerViewStateChanged() {
        updateViewState()
    }

    fun previousButton(): MutableLiveData<IconButton> {
        return mPreviousButton
    }

    fun nextButton(): MutableLiveData<IconButton> {
        return mNextButton
    }

    fun singlePhotoViewVisible(): MutableLiveData<Boolean> {
        return mSinglePhotoViewVisible
    }

    fun previousButtonCommand(): MutableLiveData<VMCommandIntf> {
        return mPreviousButtonClickedCommand
    }

    fun nextButtonCommand(): MutableLiveData<VMCommandIntf> {
        return mNextButtonClickedCommand
    }

    fun progressSpinner(): MutableLiveData<ProgressBar> {
        return mProgressSpinner
    }

    /**
     * The index must be within photoFilePaths; it matches when the pager adapter was built from
     * the same list. If the command is null, nothing happens.
     */
    fun pageSelected(index: Int) {
        mViewModel.getPhotoFilePathChangedCommand()?.execute(
            mViewModel.viewState.photoFilePaths[index]
        )
    }

    private fun updateViewState() {
        val vs: PhotoEditPhotoViewerViewState = mViewModel.viewState
        // postValue hands updates to the main thread, so this may run from observer callbacks; if
        // several posts come before dispatch, only the last value is delivered.
        mPreviousButton.postValue(vs.previousPhotoButton)
        mNextButton.postValue(vs.nextPhotoButton)
        val lPhotoFilePaths = vs.photoFilePaths
        mSinglePhotoViewVisible.postValue(lPhotoFilePaths.size == 1)
        mProgressSpinner.postValue(vs.progressSpinner)

        // Set image or images
        if (lPhotoFilePaths.size == 1) {
            // Zero paths calls neither method, so the UI keeps whatever it showed before.
            val lUIAccess = mUIAccessIntf.get()
            if (null != lUIAccess) {
                lUIAccess.showSinglePhoto(lPhotoFilePaths[0])
            }
        } else if (lPhotoFilePaths.size > 1) {
            val lUIAccess = mUIAccessIntf.get()
            if (null != lUIAccess) {
                lUIAccess.showMultiplePhotos(lPhotoFilePaths)
            }
        }

        // Update the current photo being shown in the viewer
        for (lIndex in lPhotoFilePaths.indices) {
            // The page is found by linear search for the current path: with paths [a, b, c] and
            // current b, showPageAtIndex(1) is called. If no path matches, no page call is made.
            if (lPhotoFilePaths[lIndex] != vs.currentPhotoFilePath) continue

            val lUIAccess = mUIAccessIntf.get()
            if (null != lUIAccess) {
                lUIAccess.showPageAtIndex(lIndex)
            }
            break
        }
    }

    /**
     * Swipe requests from the shared model are ignored here; page changes come only from the
     * current path in updateViewState.
     */
    override fun swipeToPhotoView(
        aPhotoFilePath: String,
        aSwipeDirection: PhotoEditPhotoViewerSwipeDirection
    ) {
        // noop
    }

    /**
     * Implemented by the fragment; every call comes from updateViewState while a target is set.
     */
    interface UIAccessIntf {
        fun showSinglePhoto(aImagePath: String)
        fun showMultiplePhotos(aPhotoPaths: ArrayList<String>)
        fun showPageAtIndex(index: Int)
    }
}
