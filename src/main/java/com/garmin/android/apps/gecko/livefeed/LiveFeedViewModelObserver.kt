/*
 * Adapts the model's observer base class to a plain callback interface, forwarding each of the
 * four notifications with the same arguments. The callback is held through a WeakReference, so the
 * model holding this observer does not keep the callback alive.
 */
package com.garmin.android.apps.gecko.livefeed

import com.garmin.android.apps.app.vm.LiveFeedViewModelObserverIntf

import java.lang.ref.WeakReference

class LiveFeedViewModelObserver(aCallback : CallbackIntf) : LiveFeedViewModelObserverIntf() {
    // Members --------------------------------------------------------------------------------------------------------
    private val mCallback = WeakReference<CallbackIntf>(aCallback)

    // LiveFeedViewModelObserverIntf ----------------------------------------------------------------------------------
    override fun viewStateChanged() {
        // get() returns null once the callback is collected; each notification is then skipped
        // rather than failing.
        mCallback.get()?.viewStateChanged()
    }

    override fun dismissLiveFeedView() {
        mCallback.get()?.dismissLiveFeedView()
    }

    override fun OpenDeviceWiFiSettings(aSsid: String, aAppName: String) {
        mCallback.get()?.OpenDeviceWiFiSettings(aSsid, aAppName)
    }

    override fun locationServicesDisabled() {
        mCallback.get()?.locationServicesDisabled()
    }

    // Interfaces -----------------------------------------------------------------------------------------------------
    interface CallbackIntf {
        fun viewStateChanged()
        fun dismissLiveFeedView()
        fun OpenDeviceWiFiSettings(aSsid: String, aAppName: String)
        fun locationServicesDisabled()
    }
}
