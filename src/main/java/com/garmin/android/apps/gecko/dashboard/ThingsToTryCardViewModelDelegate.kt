package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.ThingsToTryCardViewModelDelegateIntf

import java.lang.ref.WeakReference

/**
 * This class provides a delegate implementation from the common
 * [ThingsToTryCardViewModelDelegateIntf]. Each delegate method forwards the call to the
 * associated [CallbackIntf].
 *
 * The callback is held through a [WeakReference].
 */
class ThingsToTryCardViewModelDelegate(aCallback: CallbackIntf) :
    ThingsToTryCardViewModelDelegateIntf() {

    /**
     * Weak, so this delegate never keeps the callback alive.
     */
    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        // Once the callback has been collected, notifications are dropped silently.
        mCallback.get()?.viewStateChanged()
    }

    interface CallbackIntf {
        fun viewStateChanged()
    }
}
