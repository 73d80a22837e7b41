/*
 * Forwards each delegate event, meaning the three app-launch requests and view-state changes, to
 * the matching Callback method. The callback is held only weakly, so its owner is not kept alive;
 * once it is collected, events are dropped.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.AppMigrationCardDelegateIntf
import java.lang.ref.WeakReference

/**
 * Delegate for "App Migration" card.
 */
class AppMigrationCardDelegate(aCallback: Callback) : AppMigrationCardDelegateIntf() {

    interface Callback {
        fun onDriveAppLaunch()
        fun onTreadAppLaunch()
        fun onDezlAppLaunch()
        fun onViewStateChanged()
    }

    private val callbackRef: WeakReference<Callback> = WeakReference(aCallback)

    override fun launchDriveApp() {
        callbackRef.get()?.onDriveAppLaunch()
    }

    override fun launchTreadApp() {
        callbackRef.get()?.onTreadAppLaunch()
    }

    override fun launchDezlApp() {
        callbackRef.get()?.onDezlAppLaunch()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
