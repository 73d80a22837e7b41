/*
 * Forwards the shared viewport view-model's single state-change notification to a weakly held
 * CallbackIntf, and drops it once the callback has been garbage-collected.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditViewportViewModelObserverIntf
import java.lang.ref.WeakReference

class VideoEditViewportViewModelObserver(aCallback: VideoEditViewportViewModelObserver.CallbackIntf) : VideoEditViewportViewModelObserverIntf()
{

    interface CallbackIntf
    {
        fun viewportViewStateChanged()
    }

    private val mCallback = WeakReference<CallbackIntf>(aCallback)

    override fun viewportViewStateChanged()
    {
        mCallback.get()?.viewportViewStateChanged()
    }

}
