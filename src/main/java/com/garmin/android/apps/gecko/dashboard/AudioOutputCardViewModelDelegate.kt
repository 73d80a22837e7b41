/*
 * Forwards view-state notifications from the AudioOutputCardViewModelDelegateIntf base to a weakly
 * held callback, so the delegate does not keep that callback reachable.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.spkvm.AudioOutputCardViewModelDelegateIntf
import java.lang.ref.WeakReference

class AudioOutputCardViewModelDelegate constructor(aCallback: CallbackIntf) :
    AudioOutputCardViewModelDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
    }

    /**
     * The notification is dropped silently once the callback has been collected.
     */
    override fun viewStateChanged() {
        (mCallback.get())?.let {
            it.viewStateChanged()
        }
    }

    private val mCallback: WeakReference<CallbackIntf>

    init {
       mCallback = WeakReference(aCallback)
    }
}
