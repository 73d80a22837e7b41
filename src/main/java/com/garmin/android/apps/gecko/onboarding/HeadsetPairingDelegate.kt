/*
 * Forwards headset-pairing delegate callbacks to a listener held through a WeakReference, so the
 * delegate never keeps it alive. With no listener set, or once it is collected, callbacks are
 * dropped.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.hsvm.HeadsetPairingDelegateIntf
import java.lang.ref.WeakReference

class HeadsetPairingDelegate: HeadsetPairingDelegateIntf() {

    private var listenerRef = WeakReference<PairingCallback>(null)

    interface PairingCallback {
        fun onViewStateChanged()
        fun onOpenAppSettings()
    }

    fun setListener(listener: PairingCallback?) {
        listenerRef = WeakReference<PairingCallback>(listener)
    }

    override fun openAppSettings() {
        listenerRef.get()?.onOpenAppSettings()
    }

    override fun viewStateChanged() {
        listenerRef.get()?.onViewStateChanged()
    }
}
