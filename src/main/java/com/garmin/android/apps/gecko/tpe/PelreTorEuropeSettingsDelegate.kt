/*
 * Relays the view-state call and the two transition calls to a callback held only through a weak
 * reference. Once the callback is collected, every call is silently dropped, and nothing here
 * keeps it alive.
 */
package com.garmin.android.apps.gecko.tpe

import com.garmin.android.apps.app.tpevm.PelreTorEuropeSettingsDelegateIntf
import java.lang.ref.WeakReference

class PelreTorEuropeSettingsDelegate(aCallback: CallbackIntf) : PelreTorEuropeSettingsDelegateIntf() {

    interface CallbackIntf {
        fun viewStateChanged()
        fun transitionToRegistration()
        fun transitionToLogin()
    }

    private val mCallback = WeakReference(aCallback)

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun transitionToRegistration() {
        mCallback.get()?.transitionToRegistration()
    }

    override fun transitionToLogin() {
        mCallback.get()?.transitionToLogin()
    }
}
