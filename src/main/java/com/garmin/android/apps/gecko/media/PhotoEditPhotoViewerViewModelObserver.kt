/*
 * Relays view-model observer notifications to a callback it holds only weakly, so this observer
 * never keeps the callback reachable, and once it is collected, notifications are dropped without
 * error.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerSwipeDirection
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewModelObserverIntf

import java.lang.ref.WeakReference

class PhotoEditPhotoViewerViewModelObserver(aCallback: CallbackIntf) : PhotoEditPhotoViewerViewModelObserverIntf() {
    interface CallbackIntf {
        fun photoViewerViewStateChanged()
        fun swipeToPhotoView(aPhotoFilePath: String, aSwipeDirection: PhotoEditPhotoViewerSwipeDirection)
    }

    private val mCallback: WeakReference<CallbackIntf>

    init {
        mCallback = WeakReference(aCallback)
    }

    override fun photoViewerViewStateChanged() {
        mCallback.get()?.photoViewerViewStateChanged()
    }

    override fun swipeToPhotoView(aPhotoFilePath: String, aSwipeDirection: PhotoEditPhotoViewerSwipeDirection) {
        // Path and direction pass through unchanged; a null from get() skips the call.
        mCallback.get()?.swipeToPhotoView(aPhotoFilePath, aSwipeDirection)
    }
}
