/*
 * Forwards viewStateChanged to a Callback kept in a WeakReference, so the owner can be collected;
 * after that, each notification is silently ignored.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.MediaInfoPermissionsCardViewModelDelegateIntf
import java.lang.ref.WeakReference

class MediaInfoPermissionsCardDelegate(aCallback: Callback): MediaInfoPermissionsCardViewModelDelegateIntf() {

    interface Callback {
        fun onViewStateChanged()
    }

    private val callbackRef: WeakReference<Callback> = WeakReference(aCallback)

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
