/*
 * Forwards view-state change notifications to a callback held only weakly, so the delegate does
 * not keep the receiver alive.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.ForgottenDeviceCardViewModelDelegateIntf
import java.lang.ref.WeakReference

class ForgottenDeviceCardViewModelDelegate(aCallback: CallbackIntf) :
        ForgottenDeviceCardViewModelDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
    }

    private val mCallback: WeakReference<CallbackIntf>

    init {
        mCallback = WeakReference(aCallback)
    }

    override fun viewStateChanged() {
        // Silently dropped once the callback has been garbage collected.
        mCallback.get()?.viewStateChanged()
    }
}
