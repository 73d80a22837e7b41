/*
 * Forwards camera status change callbacks to an ObserverIntf held through a WeakReference, so it
 * never keeps the view model alive; a callback arriving with no observer set, or a collected one,
 * is silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.CameraConnectionStatusViewModelObserverIntf

import java.lang.ref.WeakReference

class CameraConnectionStatusViewModelDelegate : CameraConnectionStatusViewModelObserverIntf() {

    //Friends
    fun setObserver(observer: ObserverIntf?) {
        // Passing null gives an empty reference, after which callbacks do nothing.
        mObserver = WeakReference(observer)
    }

    //Overrides
    override fun cameraConnectionStatusViewStateChanged() {
        mObserver.let {
            it.get()?.onViewStateChanged()
        }
    }

    // Attributes
    private var mObserver = WeakReference<ObserverIntf>(null)

    //Classes
    interface ObserverIntf {
        fun onViewStateChanged()
    }
}
