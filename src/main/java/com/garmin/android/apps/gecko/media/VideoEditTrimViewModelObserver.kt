/*
 * Relays the singleton's trimViewStateChanged notification to a weakly held CallbackIntf, which
 * VideoEditTrimVM supplies as itself; once that owner has been collected, notifications are
 * silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditTrimViewModelObserverIntf

import java.lang.ref.WeakReference

class VideoEditTrimViewModelObserver (aCallback: CallbackIntf): VideoEditTrimViewModelObserverIntf() {
    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    override fun trimViewStateChanged() {
        mCallback.get()?.onViewStateChanged()
    }

    /**************************************************************************/
    // region: InnerInterfaces
    /**************************************************************************/
    interface CallbackIntf {
        fun onViewStateChanged()
    }
    // endregion
}
