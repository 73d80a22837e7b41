/*
 * Relays the things-to-try card's view-state change to a weakly held fragment callback. Once that
 * callback is collected, notifications are dropped.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.ThingsToTryCardViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Delegation of view update to the fragment
 */
class ThingsToTryCardDelegate(aCallback: ThingsToTryCardCallback) : ThingsToTryCardViewModelDelegateIntf() {

    /* -----------------------------------------------------
     * Types
     * ---------------------------------------------------*/

    interface ThingsToTryCardCallback {

        fun onViewStateChanged()
    }

    /* -----------------------------------------------------
     * Members
     * ---------------------------------------------------*/

    private val callback: WeakReference<ThingsToTryCardCallback> = WeakReference(aCallback)

    /* -----------------------------------------------------
     * Public methods
     * ---------------------------------------------------*/

    override fun viewStateChanged() {
        // Whoever holds this delegate does not keep the callback reachable, so the fragment must
        // keep its own reference.
        callback.get()?.onViewStateChanged()
    }
}
