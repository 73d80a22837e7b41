/*
 * Relays the system alert permission card's single view-state notification to a weakly held screen
 * callback. The notification is dropped once that callback is collected.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.spkvm.SystemAlertPermissionCardViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Delegation of system alert permission to screen
 */
class SystemAlertPermissionCardDelegate(aCallback: SystemAlertPermissionCardCallback) : SystemAlertPermissionCardViewModelDelegateIntf() {

    /* -----------------------------------------------------
     * Types
     * ---------------------------------------------------*/

    interface SystemAlertPermissionCardCallback {

        fun onViewStateChanged()
    }

    /* -----------------------------------------------------
     * Members
     * ---------------------------------------------------*/

    private val callback: WeakReference<SystemAlertPermissionCardCallback> = WeakReference(aCallback)


    /* -----------------------------------------------------
     * Public methods
     * ---------------------------------------------------*/

    override fun viewStateChanged() {
        // The weak reference does not keep the callback reachable, so the screen must hold its own
        // reference for notifications to arrive.
        callback.get()?.onViewStateChanged()
    }
}
