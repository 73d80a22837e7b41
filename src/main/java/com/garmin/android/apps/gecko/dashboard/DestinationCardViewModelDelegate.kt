/*
 * Passes viewStateChanged from the view model on to a callback that it holds only weakly, so the
 * delegate does not keep that callback alive.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.DestinationCardViewModelDelegateIntf

import java.lang.ref.WeakReference

class DestinationCardViewModelDelegate(aCallback: CallbackIntf)
    : DestinationCardViewModelDelegateIntf() {

    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    interface CallbackIntf {
        fun viewStateChanged()
    }
}
