/*
 * Relays every dashboard event raised through the base delegate to one callback, passing the
 * arguments unchanged.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.DashboardTransitionView
import com.garmin.android.apps.app.vm.DashboardViewModelDelegateIntf

import java.lang.ref.WeakReference

class DashboardViewModelDelegate(
    aCallback : CallbackIntf
) : DashboardViewModelDelegateIntf() {
    interface CallbackIntf {
        fun viewStateChanged()
        fun transitionToWebView(aUrl: String)
        fun transitionToView(aTransition : DashboardTransitionView, aView: String?)
        fun launchAlexaApp()
        fun locationServicesDisabled()
    }

    /**
     * Weak so the delegate does not extend the callback's lifetime; each override reads it again
     * and skips the call if it is gone, so events arriving after collection are lost instead of
     * failing.
     */
    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun transitionToWebView(aUrl: String) {
        mCallback.get()?.transitionToWebView(aUrl)
    }

    /**
     * A null aView is passed on as null, unchanged.
     */
    override fun transitionToView(aTransition : DashboardTransitionView, aView: String?) {
        mCallback.get()?.transitionToView(aTransition, aView)
    }

    override fun launchAlexaApp() {
        mCallback.get()?.launchAlexaApp()
    }

    override fun locationServicesDisabled() {
        mCallback.get()?.locationServicesDisabled()
    }
}
