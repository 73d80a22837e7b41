/*
 * Relays the camera connection status view model's change notification to a Callback, which is
 * held through a WeakReference so this observer never keeps the listener alive.
 */
package app.footage

import com.garmin.android.apps.app.vm.CameraConnectionStatusViewModelObserverIntf

import java.lang.ref.WeakReference

class CameraConnectionStatusObserver : CameraConnectionStatusViewModelObserverIntf() {
    private var callbackRef: WeakReference<Callback?> = WeakReference(null)

    interface Callback {
        fun onViewStateChanged()
    }

    fun setCallback(callback: Callback?) {
        callbackRef = WeakReference(callback)
    }

    override fun cameraConnectionStatusViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
