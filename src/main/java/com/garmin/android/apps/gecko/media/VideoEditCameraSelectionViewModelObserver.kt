/*
 * Relays the singleton's view-state change notification to a callback held by weak reference. If
 * the callback has been garbage-collected, the notification is dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditCameraSelectionViewModelObserverIntf
import java.lang.ref.WeakReference

internal class VideoEditCameraSelectionViewModelObserver(aCallback: CallbackIntf) : VideoEditCameraSelectionViewModelObserverIntf() {

    private val mCallback = WeakReference(aCallback)

    interface CallbackIntf {
        fun cameraSelectionViewStateChanged()
    }

    // VideoEditCameraSelectionViewModelObserverIntf ---------------------------------------------

    override fun cameraSelectionViewStateChanged() {mCallback.get()?.cameraSelectionViewStateChanged()}

}
