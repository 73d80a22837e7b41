/*
 * Forwards viewStateChanged to a weakly referenced Callback; holding it weakly lets the owner be
 * garbage-collected, and from then on each notification is silently ignored.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.spkvm.CallingPermissionsCardViewModelDelegateIntf
import java.lang.ref.WeakReference

internal class CallingPermissionsCardDelegate(aCallback: Callback): CallingPermissionsCardViewModelDelegateIntf() {

    interface Callback {
        fun onViewStateChanged()
    }

    private val callbackRef: WeakReference<Callback> = WeakReference(aCallback)

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
