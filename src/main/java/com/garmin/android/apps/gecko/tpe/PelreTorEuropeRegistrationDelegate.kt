/*
 * Relays each registration delegate call to a callback held only through a weak reference, so this
 * delegate never keeps the callback alive. Whoever owns the callback must keep its own strong
 * reference for as long as it wants these calls.
 */
package com.garmin.android.apps.gecko.tpe

import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationDelegateIntf
import java.lang.ref.WeakReference

class PelreTorEuropeRegistrationDelegate(aCallback: CallbackIntf) : PelreTorEuropeRegistrationDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
        fun launchWebSite(aUrl: String)
        fun returnToSettingsPage()
        fun getRegistrationData(): PelreTorEuropeRegistrationData
    }

    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun launchWebSite(aUrl: String) {
        mCallback.get()?.launchWebSite(aUrl)
    }

    override fun returnToSettingsPage() {
        mCallback.get()?.returnToSettingsPage()
    }

    override fun getRegistrationData(): PelreTorEuropeRegistrationData {
        // Once the callback has been collected, this returns a fresh
        // PelreTorEuropeRegistrationData of five empty strings instead of null.
        return mCallback.get()?.getRegistrationData() ?: PelreTorEuropeRegistrationData("", "", "", "", "")
    }
}
