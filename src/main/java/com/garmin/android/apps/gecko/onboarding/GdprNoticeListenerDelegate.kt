/*
 * Relays the GDPR notice view-model's property-change and privacy-policy callbacks to one
 * listener, or drops them when none is set.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.GdprNoticeViewModelDelegateIntf

import java.lang.ref.WeakReference

class GdprNoticeListenerDelegate : GdprNoticeViewModelDelegateIntf() {
    /**
     * Held weakly, so a collected listener silently turns both callbacks into no-ops.
     */
    private var listener = WeakReference<Listener?>(null)

    fun setListener(listener: Listener?) {
        this.listener = WeakReference(listener)
    }

    override fun gdprNoticePropertiesChanged() {
        listener.get()?.onPropertiesChanged()
    }

    override fun openPrivacyPolicyPage() {
        listener.get()?.onPrivacyPolicyRequested()
    }

    interface Listener {
        fun onPropertiesChanged()
        fun onPrivacyPolicyRequested()
    }
}
