/*
 * Relays the view model's request to show Amazon login for a device and product to a listener,
 * with both ids passed unchanged.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.spkvm.OnboardingAmazonLoginDelegateIntf
import java.lang.ref.WeakReference

/**
 * Forwards Amazon login requests to a weakly held listener.
 */
internal class AmazonLoginDelegate(aCallback: Listener) : OnboardingAmazonLoginDelegateIntf() {

    interface Listener {
        fun onLoginRequested(aDeviceId: String, aProductId: String)
    }

    /**
     * Held weakly, so once the listener is garbage collected, login requests are silently dropped.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun displayLoginForDevice(aDeviceId: String, aProductId: String) {
        callbackRef.get()?.onLoginRequested(aDeviceId, aProductId)
    }
}
