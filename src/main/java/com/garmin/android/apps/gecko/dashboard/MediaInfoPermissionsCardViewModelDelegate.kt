/*
 * Relays view-state change notifications to a weakly held callback, so the delegate does not
 * extend the receiver's lifetime.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.MediaInfoPermissionsCardViewModelDelegateIntf
import java.lang.ref.WeakReference

class MediaInfoPermissionsCardViewModelDelegate(aCallback: CallbackIntf) :
        MediaInfoPermissionsCardViewModelDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
    }

    private val mCallback: WeakReference<CallbackIntf>

    init {
        mCallback = WeakReference(aCallback)
    }

    override fun viewStateChanged() {
        // Ignored if the callback has already been garbage collected.
        mCallback.get()?.viewStateChanged()
    }
}
