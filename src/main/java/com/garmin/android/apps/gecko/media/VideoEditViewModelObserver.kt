/*
 * Adapts the shared view-model's observer base class to a Kotlin callback interface by forwarding
 * each of its seven notifications to the matching CallbackIntf method. The callback is held
 * weakly, so once it is garbage-collected every notification is silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditViewModelObserverIntf
import java.lang.ref.WeakReference

class VideoEditViewModelObserver(aCallback: VideoEditViewModelObserver.CallbackIntf) : VideoEditViewModelObserverIntf()
{

    interface CallbackIntf
    {
        fun onViewStateChanged()
        fun onTransitionToViewport()
        fun onTransitionToExport()
        fun onUnwindToMediaLibrary()
        fun onUnwindToDashboard()
        fun onUnwindToViewport()
        fun onUnwindToTrim()
    }

    private val mCallback = WeakReference<CallbackIntf>(aCallback)

    /**
     * On the callback side, this view-state notification is named onViewStateChanged.
     */
    override fun editViewStateChanged()
    {
        mCallback.get()?.onViewStateChanged()
    }

    override fun transitionToViewport()
    {
        mCallback.get()?.onTransitionToViewport()
    }

    override fun transitionToExport()
    {
        mCallback.get()?.onTransitionToExport()
    }

    override fun unwindToMediaLibrary()
    {
        mCallback.get()?.onUnwindToMediaLibrary()
    }

    override fun unwindToDashboard()
    {
        mCallback.get()?.onUnwindToDashboard()
    }

    override fun unwindToViewport()
    {
        mCallback.get()?.onUnwindToViewport()
    }

    override fun unwindToTrim()
    {
        mCallback.get()?.onUnwindToTrim()
    }
}
