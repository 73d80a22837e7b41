/*
 * Relays three callbacks from the dashcam pairing base delegate (open app settings, navigate back,
 * view state changed) to a listener set through setListener. The listener is held weakly, so the
 * delegate does not keep it alive.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.dashvm.DashcamPairingDelegateIntf
import java.lang.ref.WeakReference

class DashcamPairingDelegate : DashcamPairingDelegateIntf() {

    /**
     * Empty until setListener runs, and any callback that arrives then is dropped.
     */
    private var listener = WeakReference<DashcamPairingListener>(null)
    override fun openAppSettings() {
        listener.get()?.onOpenAppSettings()
    }

    override fun performNavigationBack() {
        listener.get()?.onNavigateBack()
    }

    override fun viewStateChanged() {
        listener.get()?.onViewChanged()
    }

    fun setListener(aListener: DashcamPairingListener?) {
        listener = WeakReference<DashcamPairingListener>(aListener)
    }

    interface DashcamPairingListener {
        fun onViewChanged()
        fun onOpenAppSettings()
        fun onNavigateBack()
    }
}
