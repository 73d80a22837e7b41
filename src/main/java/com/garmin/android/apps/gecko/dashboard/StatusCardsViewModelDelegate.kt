/*
 * Forwards each delegate call to a callback held only through a WeakReference, so the delegate
 * never keeps that callback alive; once it has been collected, every forwarded call is silently
 * dropped.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.StatusCardsViewModelDelegateIntf
import java.lang.ref.WeakReference

abstract class StatusCardsViewModelDelegate(aCallback: CallbackIntf) : StatusCardsViewModelDelegateIntf() {

    interface CallbackIntf {
        fun statusCardsViewStateChanged()
        fun enableBluetooth()
        fun enableLocationPermission()
        fun notifyNoNetworkOwnership(aSSID: String, aAppName: String)
    }

    private val mCallback = WeakReference(aCallback)

    override fun statusCardsViewStateChanged() {
        mCallback.get()?.statusCardsViewStateChanged()
    }

    override fun enableBluetooth() {
        mCallback.get()?.enableBluetooth()
    }

    /**
     * Declared without override, so it adds a new member rather than implementing one from the
     * base class.
     */
    fun enableLocationPermission() {
        mCallback.get()?.enableLocationPermission()
    }

    override fun notifyNoNetworkOwnership(aSSID: String, aAppName: String) {
        mCallback.get()?.notifyNoNetworkOwnership(aSSID, aAppName)
    }
}
