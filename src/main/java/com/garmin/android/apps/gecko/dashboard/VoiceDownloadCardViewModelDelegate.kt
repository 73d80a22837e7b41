/*
 * Forwards progress and view state callbacks from VoiceDownloadCardDelegateIntf to a CallbackIntf.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.VoiceDownloadCardDelegateIntf

import java.lang.ref.WeakReference

class VoiceDownloadCardViewModelDelegate(
    aCallback: CallbackIntf
) : VoiceDownloadCardDelegateIntf() {
    /**
     * Held weakly so the delegate does not keep the callback alive; once it is collected,
     * callbacks are dropped.
     */
    private val mCallback = WeakReference(aCallback)

    interface CallbackIntf {
        fun progressChanged()
        fun viewStateChanged()
    }

    override fun progressChanged() {
        mCallback.get()?.progressChanged()
    }

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }
}
