/*
 * Delivers the camera selection view model's change notification to the Callback passed in, kept
 * in a WeakReference so the notification is skipped once that callback has been collected.
 */
package app.footage

import com.garmin.android.apps.app.vm.VideoEditCameraSelectionViewModelObserverIntf

import java.lang.ref.WeakReference

class VideoEditCameraSelectionObserver(callback: Callback) : VideoEditCameraSelectionViewModelObserverIntf() {
    private val callbackRef: WeakReference<Callback> = WeakReference(callback)

    interface Callback {
        fun onViewStateChanged()
    }

    override fun cameraSelectionViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
