/*
 * Forwards disclaimer change callbacks to an ObserverIntf held only through a WeakReference, so
 * the delegate never keeps its view model alive. Callbacks that arrive with no observer set, or
 * after it was collected, are ignored.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.DisclaimerViewModelObserverIntf

import java.lang.ref.WeakReference

/**
 * Declaration of a delegate to the DisclaimerViewModelObserver.
 */
class DisclaimerViewModelDelegate : DisclaimerViewModelObserverIntf() {

    //Friends
    fun setObserver(observer: ObserverIntf?) {
        // Null yields an empty reference, and later callbacks become no-ops.
        mObserver = WeakReference(observer)
    }

    //Overrides
    override fun disclaimerViewStateChanged() {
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
