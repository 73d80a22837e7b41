/*
 * Forwards the video export view model's change notification to a weakly referenced Callback
 * supplied at construction, and drops it when that callback is gone.
 */
package app.footage

import com.garmin.android.apps.app.vm.VideoEditExportViewModelObserverIntf

import java.lang.ref.WeakReference

class VideoEditExportObserver(callback: Callback) : VideoEditExportViewModelObserverIntf() {
    private val callbackRef: WeakReference<Callback> = WeakReference(callback)

    interface Callback {
        fun onViewStateChanged()
    }

    override fun exportViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
