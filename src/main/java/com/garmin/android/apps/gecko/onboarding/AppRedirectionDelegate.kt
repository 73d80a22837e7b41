/*
 * Turns three view model callbacks into listener events held through a weak reference. openDezl
 * becomes onOpenAppRequested, openDrive becomes onBackRequested, and openTread becomes
 * onSkipRequested.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.AppRedirectionViewModelDelegateIntf
import java.lang.ref.WeakReference

internal class AppRedirectionDelegate : AppRedirectionViewModelDelegateIntf() {

    interface Listener {
        fun onOpenAppRequested()
        fun onBackRequested()
        fun onSkipRequested()
    }

    /**
     * Starts empty, so any callback before setListener does nothing, and passing null later
     * detaches the listener.
     */
    private var listenerRef: WeakReference<Listener> = WeakReference(null)

    fun setListener(aListener: Listener?) {
        listenerRef = WeakReference<Listener>(aListener)
    }

    override fun openDezl() {
        listenerRef.get()?.onOpenAppRequested()
    }

    override fun openDrive() {
        listenerRef.get()?.onBackRequested()
    }

    override fun openTread() {
        listenerRef.get()?.onSkipRequested()
    }

}
