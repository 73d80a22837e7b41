/*
 * Forwards each call of PelreTorEuropeLoginDelegateIntf to a LoginCallback held only through a
 * WeakReference, so this delegate never keeps the callback alive; once the callback is collected,
 * the void calls do nothing.
 */
package com.garmin.android.apps.gecko.tpe

import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginDelegateIntf
import java.lang.ref.WeakReference

class LoginDelegate(callback: LoginCallback) : PelreTorEuropeLoginDelegateIntf() {
    private val callbackRef: WeakReference<LoginCallback> = WeakReference(callback)

    interface LoginCallback {
        fun returnToSettings()

        fun launchWebSite(url: String)

        fun getLoginData(): PelreTorEuropeLoginData?

        fun onViewStateChanged()
    }

    override fun returnToSettingsPage() {
        callbackRef.get()?.returnToSettings()
    }

    override fun launchWebSite(url: String) {
        callbackRef.get()?.launchWebSite(url)
    }

    override fun getLoginData(): PelreTorEuropeLoginData {
        // Without a callback, or when it answers null, returns login data built from two empty
        // strings.
        return callbackRef.get()?.getLoginData()  ?: PelreTorEuropeLoginData("", "")
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
