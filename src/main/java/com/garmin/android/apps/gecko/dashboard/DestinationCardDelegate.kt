/*
 * Relays viewStateChanged to a Callback held by WeakReference, so the owner is never kept alive by
 * this delegate; after collection, notifications are dropped.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.DestinationCardViewModelDelegateIntf
import java.lang.ref.WeakReference

internal class DestinationCardDelegate(aCallback: Callback) : DestinationCardViewModelDelegateIntf() {

    interface Callback {
        fun onViewStateChanged()
    }

    private val callbackRef = WeakReference(aCallback)

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
