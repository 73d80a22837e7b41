/*
 * Forwards the three BlePairingDelegateIntf callbacks to a weakly held listener; each call is
 * dropped when no listener is set or the listener was collected.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.BlePairingDelegateIntf

import java.lang.ref.WeakReference

class BlePairingDelegateImpl : BlePairingDelegateIntf() {
    private var listener: WeakReference<BlePairingListener> = WeakReference(null)

    override fun openAppSettings() {
        listener.get()?.onOpenAppSettings()
    }

    override fun performNavigationBack() {
        listener.get()?.onNavigationBack()
    }

    override fun viewStateChanged() {
        listener.get()?.onViewStateChanged()
    }

    /**
     * Passing null clears the listener. The caller must keep its own strong reference, or the
     * listener can vanish.
     */
    fun setListener(aListener: BlePairingListener?) {
        listener = WeakReference(aListener)
    }

    interface BlePairingListener {
        fun onViewStateChanged()
        fun onOpenAppSettings()
        fun onNavigationBack()
    }
}
