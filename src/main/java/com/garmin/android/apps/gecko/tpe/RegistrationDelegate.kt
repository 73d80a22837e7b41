/*
 * Forwards each call of PelreTorEuropeRegistrationDelegateIntf to a RegistrationCallback held only
 * through a WeakReference, so this delegate never keeps the callback alive; once the callback is
 * collected, the void calls do nothing.
 */
package com.garmin.android.apps.gecko.tpe

import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationDelegateIntf
import java.lang.ref.WeakReference

class RegistrationDelegate(callback: RegistrationCallback) : PelreTorEuropeRegistrationDelegateIntf() {
    private val callbackRef: WeakReference<RegistrationCallback> = WeakReference(callback)

    interface RegistrationCallback {
        fun returnToSettings()
        fun launchWebSite(url: String)
        fun getRegistrationData(): PelreTorEuropeRegistrationData?
        fun onViewStateChanged()
    }

    override fun returnToSettingsPage() {
        callbackRef.get()?.returnToSettings()
    }

    override fun launchWebSite(url: String) {
        callbackRef.get()?.launchWebSite(url)
    }

    override fun getRegistrationData(): PelreTorEuropeRegistrationData {
        // Without a callback, or when it answers null, returns registration data built from five
        // empty strings, so the non-null return type holds.
        return callbackRef.get()?.getRegistrationData() ?: PelreTorEuropeRegistrationData("", "", "", "", "")
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
