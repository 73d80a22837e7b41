package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.apps.app.vm.WifiConnectionsObserverIntf

import java.lang.ref.WeakReference

/**
 * Observer for making changes to the UI based on WiFi network selection state.
 *
 */
class WifiStateObserver : WifiConnectionsObserverIntf() {
    /**
     * This listener can be used to receive notification of changes to the WiFi state data.
     */
    interface Listener {
        /**
         * Called when the app settings should be opened.
         */
        fun onOpenAppSettings()

        /**
         * The view state changed. There are no promises made with regards to which state changed, but if something has
         * changed, it will be indicated.
         */
        fun onViewStateChanged()

        /**
         * Called when the calling controller requests a navigation event
         *
         * @param aAction Specifies the desired navigation action.
         */
        fun onNavigationRequested(aAction: NavigationAction)
    }

    /** Observer's listener. */
    private var listenerRef: WeakReference<Listener> = WeakReference(null)

    /**
     * Sets this instance's listener object.
     */
    fun setListener(listener: Listener?) {
        // Held weakly: the observer does not keep the listener alive, so the caller must hold its
        // own strong reference or events stop once it is collected.
        listenerRef = WeakReference(listener)
    }

    override fun navigationRequested(aAction: NavigationAction) {
        // Before setListener, or after the listener is collected, get() returns null and the event
        // is dropped silently. The same holds for the two callbacks below.
        listenerRef.get()?.onNavigationRequested(aAction)
    }

    override fun openAppSettings() {
        listenerRef.get()?.onOpenAppSettings()
    }

    override fun viewStateChanged() {
        listenerRef.get()?.onViewStateChanged()
    }

}
