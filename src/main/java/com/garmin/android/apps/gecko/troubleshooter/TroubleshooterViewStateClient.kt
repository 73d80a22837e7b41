/*
 * Forwards every viewStateChanged callback from the TroubleshooterViewModelClientIntf base to one
 * ViewStateListener, held weakly so registering does not keep the listener alive.
 */
package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.apps.app.trouble.TroubleshooterViewModelClientIntf

import java.lang.ref.WeakReference

class TroubleshooterViewStateClient: TroubleshooterViewModelClientIntf() {

    private var listener: WeakReference<ViewStateListener?> = WeakReference<ViewStateListener?>(null)

    fun setListener(listener: ViewStateListener?) {
        this.listener = WeakReference<ViewStateListener?>(listener)
    }

    override fun viewStateChanged() {
        // Does nothing if no listener was set or it has been collected.
        listener.get()?.onViewStateChanged()
    }

    interface ViewStateListener {
        fun onViewStateChanged()
    }
}
