/*
 * Passes AmazonSettingsDelegateIntf calls on to an AmazonLoginCallback that it holds only weakly,
 * so the delegate does not keep that callback alive. Each override fetches the callback and
 * forwards the call under a matching name. Once the callback has been collected, every call does
 * nothing.
 */
package com.garmin.android.apps.gecko.settings

import com.garmin.android.apps.app.spkvm.AmazonSettingsDelegateIntf
import java.lang.ref.WeakReference

class WeakAmazonSettingsDelegate(aCallback: AmazonLoginCallback) : AmazonSettingsDelegateIntf() {

    /**
     * The garbage collector clears this once no strong reference to the callback is left, so the
     * owner must keep its own reference for calls to arrive.
     */
    private val settingsCallbackRef = WeakReference<AmazonLoginCallback>(aCallback)

    override fun signOutOfLoginWithAmazon() {
        val callback = settingsCallbackRef.get()
        callback?.signOutOfAmazonLogin()
    }

    override fun goBack() {
        val callback = settingsCallbackRef.get()
        callback?.goBack()
    }

    override fun displayLoginForDevice(aDeviceId: String, aProductId: String) {
        val callback = settingsCallbackRef.get()
        callback?.showLoginForDevice(aDeviceId, aProductId)
    }

    override fun showThingsToTryViewState() {
        val callback = settingsCallbackRef.get()
        callback?.showThingsToTryState()
    }

    override fun showLoginViewState() {
        val callback = settingsCallbackRef.get()
        callback?.showLoginState()
    }

    interface AmazonLoginCallback {
        fun signOutOfAmazonLogin()
        fun goBack()
        fun showLoginForDevice(deviceId: String, productId: String)
        fun showThingsToTryState()
        fun showLoginState()
    }
}
