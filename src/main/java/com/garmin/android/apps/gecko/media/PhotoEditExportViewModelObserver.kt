/*
 * Forwards exportViewStateChanged from the export view model to a callback held only through a
 * weak reference, so registering it does not keep the callback alive; once collected,
 * notifications are silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.PhotoEditExportViewModelObserverIntf
import java.lang.ref.WeakReference

class PhotoEditExportViewModelObserver(aCallback: CallbackIntf): PhotoEditExportViewModelObserverIntf() {

    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    interface CallbackIntf {
        fun exportViewStateChanged()
    }

    override fun exportViewStateChanged() {
        val callback = mCallback.get()
        callback?.let{
            it.exportViewStateChanged()
        }
    }
}
