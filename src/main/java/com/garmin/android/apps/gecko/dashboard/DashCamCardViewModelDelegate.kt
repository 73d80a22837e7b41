/*
 * Relays view-state change notices from the dashcam card base class to a callback.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.DashcamCardViewModelDelegateIntf

import java.lang.ref.WeakReference

class DashCamCardViewModelDelegate(
    aCallback : CallbackIntf
) : DashcamCardViewModelDelegateIntf() {
    interface CallbackIntf {
        fun viewStateChanged()
    }

    /**
     * Held weakly so the delegate does not keep the callback alive; once it is collected, notices
     * are dropped.
     */
    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }
}
