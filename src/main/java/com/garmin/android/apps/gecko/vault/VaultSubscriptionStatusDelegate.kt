/*
 * Relays the subscription-status callbacks from the shared delegate base to one weakly held
 * listener, covering five navigation requests and a view-state change notice. Every override reads
 * the reference at call time, so a listener that was never set, was cleared, or has been collected
 * makes the call do nothing.
 */
package com.garmin.android.apps.gecko.vault

import com.garmin.android.apps.app.vm.VaultSubscriptionStatusDelegateIntf

import java.lang.ref.WeakReference

class VaultSubscriptionStatusDelegate : VaultSubscriptionStatusDelegateIntf() {

    private var listenerRef = WeakReference<VaultSubscriptionStatusListener?>(null)

    /**
     * Replaces the reference rather than changing it in place; passing null detaches the listener.
     */
    fun setListener(listener: VaultSubscriptionStatusListener?) {
        listenerRef = WeakReference(listener)
    }

    interface VaultSubscriptionStatusListener {

        /**
         * Navigate back to the previous screen
         */
        fun navigateBack()

        /**
         * Navigate to the login screen
         */
        fun navigateLogin()

        /**
         * Navigate to the viewplans screen
         */
        fun navigateViewPlans()

        /**
         * Navigate to Vault access screen
         */
        fun navigateVaultAccess()

        /**
         * Handle privacy policy navigation
         */
        fun navigatePrivacyPolicy()

        /**
         * Notify of ViewState changes
         */
        fun viewStateChanged()
    }

    override fun navigateBack() {
        listenerRef.get()?.navigateBack()
    }

    override fun navigateLogin() {
        listenerRef.get()?.navigateLogin()
    }

    override fun navigateViewPlans() {
        listenerRef.get()?.navigateViewPlans()
    }

    override fun navigatePrivacyPolicy() {
        listenerRef.get()?.navigatePrivacyPolicy()
    }

    override fun navigateVaultAccess() {
        listenerRef.get()?.navigateVaultAccess()
    }

    /**
     * The one callback that is not a navigation request; VaultSubscriptionStatusVM answers it by
     * re-reading every view-state field.
     */
    override fun viewStateChanged() {
        listenerRef.get()?.viewStateChanged()
    }
}
