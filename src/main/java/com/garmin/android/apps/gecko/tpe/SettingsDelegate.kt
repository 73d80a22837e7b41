/*
 * Maps each of the three PelreTorEuropeSettingsDelegateIntf overrides one-to-one onto a
 * SettingsCallback method, reaching the callback through a WeakReference so this delegate does not
 * keep it alive; once it is collected, every call is dropped.
 */
package com.garmin.android.apps.gecko.tpe

import com.garmin.android.apps.app.tpevm.PelreTorEuropeSettingsDelegateIntf
import java.lang.ref.WeakReference

class SettingsDelegate(callback: SettingsCallback) : PelreTorEuropeSettingsDelegateIntf() {
    private val callbackRef: WeakReference<SettingsCallback> = WeakReference(callback)

    interface SettingsCallback {
        fun onLoginRequested()
        fun onRegistrationRequested()
        fun onViewStateChanged()
    }

    override fun transitionToLogin() {
        callbackRef.get()?.onLoginRequested()
    }

    override fun transitionToRegistration() {
        callbackRef.get()?.onRegistrationRequested()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
