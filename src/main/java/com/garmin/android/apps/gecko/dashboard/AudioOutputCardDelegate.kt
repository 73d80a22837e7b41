/*
 * Relays viewStateChanged to a weakly held Callback, so the delegate never keeps its owner alive;
 * once that owner is collected, notifications are dropped.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.spkvm.AudioOutputCardViewModelDelegateIntf
import java.lang.ref.WeakReference

class AudioOutputCardDelegate(aCallback: Callback): AudioOutputCardViewModelDelegateIntf() {

    interface Callback {
        fun onViewStateChanged()
    }

    private val callbackRef: WeakReference<Callback> = WeakReference(aCallback)

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
