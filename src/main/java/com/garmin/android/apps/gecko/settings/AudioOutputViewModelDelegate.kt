package com.garmin.android.apps.gecko.settings

import com.garmin.android.apps.app.spkvm.AudioOutputViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * A delegate for a VM.
 * See [AudioOutputViewModelDelegateIntf].
 */
class AudioOutputViewModelDelegate(aCallback: CallbackIntf) : AudioOutputViewModelDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
    }

    // Keep a weak reference to its Callback Interface.
    private val mCallback = WeakReference(aCallback)

    /**
     * Once the callback has been garbage-collected, the notification is silently dropped.
     */
    override fun viewStateChanged() {
        val callback = mCallback.get()

        callback?.viewStateChanged()
    }
}
