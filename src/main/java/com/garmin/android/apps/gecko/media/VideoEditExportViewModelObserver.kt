/*
 * Adapts the shared model's observer callback to a CallbackIntf held only weakly, so this observer
 * does not keep its owner alive; once the owner is collected, notifications are silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditExportViewModelObserverIntf
import java.lang.ref.WeakReference

class VideoEditExportViewModelObserver(aCallback: CallbackIntf) : VideoEditExportViewModelObserverIntf() {

    interface CallbackIntf {
        fun exportViewStateChanged()
    }

    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    /*
     * VideoEditExportViewModelObserverIntf
     */
    override fun exportViewStateChanged() {
        mCallback.get()?.exportViewStateChanged()
    }

}
