/*
 * Passes the viewport view model's change notification on to the Callback given at construction,
 * held through a WeakReference so a collected callback is simply skipped.
 */
package app.footage

import com.garmin.android.apps.app.vm.VideoEditViewportViewModelObserverIntf

import java.lang.ref.WeakReference

class VideoEditViewportObserver(callback: Callback) : VideoEditViewportViewModelObserverIntf() {
    private val callbackRef: WeakReference<Callback> = WeakReference(callback)

    interface Callback {
        fun onViewStateChanged()
    }

    override fun viewportViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
