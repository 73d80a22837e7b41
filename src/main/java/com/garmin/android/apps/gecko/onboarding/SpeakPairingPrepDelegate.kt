/*
 * Forwards the speak pairing prep delegate's view-state-changed callback to a listener set through
 * setListener. The listener is held by weak reference, so the call is dropped when it is unset or
 * collected.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.spkvm.SpeakPairingPrepDelegateIntf
import java.lang.ref.WeakReference

class SpeakPairingPrepDelegate : SpeakPairingPrepDelegateIntf() {
    override fun viewStateChanged() {
        listener.get()?. onViewChanged()
    }

    interface SpeakPairingPrepListener {
        fun onViewChanged()
    }

    private var listener = WeakReference<SpeakPairingPrepListener>(null)
    fun setListener(aListener: SpeakPairingPrepListener?){
        this.listener = WeakReference<SpeakPairingPrepListener>(aListener)
    }

}
