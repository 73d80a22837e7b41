package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.BtcPairingDelegateIntf
import java.lang.ref.WeakReference

class BtcPairingDelegate() : BtcPairingDelegateIntf() {

    /**
     * Receives the actions of BtcPairingDelegate.
     */
    interface DelegateListener {
        /**
         * Notifies the listener that the view state has changed.
         */
        fun onViewStateUpdated()

        /**
         * Notifies the listener that the app settings should be opened.
         */
        public fun onAppSettingsRequested()
    }

    /**
     * Weak and initially null: events before setListener are dropped, and the caller must keep its
     * listener referenced elsewhere.
     */
    private var listenerRef = WeakReference<DelegateListener?>(null)

    /**
     * Sets the listener
     *
     * @param listener the listener for this class
     */
    fun setListener(listener: DelegateListener?) {
        // Passing null clears the listener.
        listenerRef = WeakReference(listener)
    }

    override fun openAppSettings() {
        listenerRef.get()?.onAppSettingsRequested()
    }

    override fun viewStateChanged() {
        listenerRef.get()?.onViewStateUpdated()
    }
}
