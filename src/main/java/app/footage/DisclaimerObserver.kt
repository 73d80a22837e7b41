/*
 * Forwards the disclaimer view model's change notification to a weakly held Callback; with no
 * callback set, or once it has been collected, the notification is dropped.
 */
package app.footage

import com.garmin.android.apps.app.vm.DisclaimerViewModelObserverIntf

import java.lang.ref.WeakReference

class DisclaimerObserver : DisclaimerViewModelObserverIntf() {
    private var callbackRef: WeakReference<Callback?> = WeakReference(null)

    interface Callback {
        fun onViewStateChanged()
    }

    fun setCallback(callback: Callback?) {
        callbackRef = WeakReference(callback)
    }

    override fun disclaimerViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
