package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerSwipeDirection
import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * A view observer for the photo view.
 */
class PhotoViewerObserver(callback:ObserverCallbacks) : PhotoEditPhotoViewerViewModelObserverIntf() {
    /**
     * A weak reference to an observer callback.
     */
    private val callbackRef = WeakReference(callback)

    /**
     * Called when the view state changes.
     */
    override fun photoViewerViewStateChanged() {
        // The callback is held weakly; once the view model is collected, notifications are
        // silently dropped.
        callbackRef.get()?.onViewStateChanged()
    }

    /**
     * Called when a swipe to photo occurs.
     */
    override fun swipeToPhotoView(photoFilePath:String, swipeDirection:PhotoEditPhotoViewerSwipeDirection) {
        // Swipes are passed on only while the callback is still reachable.
        callbackRef.get()?.let {
            it.onSwipeToPhoto(photoFilePath, swipeDirection)
        }
    }

    /**
     * Interface for observer callbacks.
     */
    interface ObserverCallbacks {
        /**
         * Called when the user swipes to another photo view.
         */
        fun onSwipeToPhoto(photoFilePath:String, swipeDirection:PhotoEditPhotoViewerSwipeDirection)

        /**
         * Called when the view state changes.
         */
        fun onViewStateChanged()
    }
}
