/*
 * Ties one vehicle id to a weakly held callback. getId tells the caller which vehicle this
 * delegate serves, and vehicle view-state changes go to the callback while it is still reachable.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.VehicleCardDelegateIntf
import java.lang.ref.WeakReference

class VehicleCardDelegate(private val vehicleId: String, aCallback: VehicleCardCallback) : VehicleCardDelegateIntf() {

    interface VehicleCardCallback {
        fun onViewStateChanged()
    }

    /* -----------------------------------------------------
     * MEMBERS
     * ---------------------------------------------------*/

    /*
     * Callback notified about vehicle view state changes.
     */
    private val callbackRef: WeakReference<VehicleCardCallback> = WeakReference(aCallback)

    /* -----------------------------------------------------
     * PUBLIC METHODs
     * ---------------------------------------------------*/

    override fun getId(): String = vehicleId

    override fun vehicleViewStateChanged() {
        // The call has no effect once the callback has been collected.
        callbackRef.get()?.onViewStateChanged()
    }
}
