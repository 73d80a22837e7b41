/*
 * Passes the photo export view model's change notification to the Callback given at construction,
 * which is held only weakly so this observer never prolongs its lifetime.
 */
package app.footage

import com.garmin.android.apps.app.vm.PhotoEditExportViewModelObserverIntf

import java.lang.ref.WeakReference

class PhotoEditExportObserver(callback: Callback) : PhotoEditExportViewModelObserverIntf() {
    private val callbackRef: WeakReference<Callback>

    interface Callback {
        fun onViewStateChanged()
    }

    init {
        callbackRef = WeakReference(callback)
    }

    override fun exportViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
