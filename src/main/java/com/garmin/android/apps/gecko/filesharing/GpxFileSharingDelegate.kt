package com.garmin.android.apps.gecko.filesharing

import com.garmin.android.apps.app.filesharing.GpxFileSharingDelegateIntf
import java.lang.ref.WeakReference

/**
 * Delegate that forwards GPX file sharing events to a callback.
 */
class GpxFileSharingDelegate(aCallback: CallbackIntf) : GpxFileSharingDelegateIntf() {

    /** Weak reference to the callback **/
    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun shareWithApp(aGpxFileName: String) {
        mCallback.get()?.shareWithApp(aGpxFileName)
    }

    /** Callback from the GpxFileSharingDelegate. **/
    interface CallbackIntf {
        fun viewStateChanged()
        fun shareWithApp(aFileUrl: String)
    }
}
