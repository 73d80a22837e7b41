/*
 * Forwards each setup callback from the shared view-model delegate base to one listener, so the
 * screen's view model can receive these calls without the delegate keeping it alive.
 */
package com.garmin.android.apps.gecko.vault

import com.garmin.android.apps.app.vm.VaultSetupViewModelDelegateIntf

import java.lang.ref.WeakReference

class VaultSetupDelegate : VaultSetupViewModelDelegateIntf() {

    /**
     * Weak, so a call made with no listener set, or after the listener has been collected, is
     * silently dropped.
     */
    private var listenerRef = WeakReference<VaultSetupListener?>(null)

    fun setListener(listener: VaultSetupListener?) {
        listenerRef = WeakReference(listener)
    }

    interface VaultSetupListener {
        fun showPrivacyPolicy()
        fun navigateBack()
        fun navigateToVaultSettings()
    }

    override fun showPrivacyPolicy() {
        listenerRef.get()?.showPrivacyPolicy()
    }

    override fun navigateBack() {
        listenerRef.get()?.navigateBack()
    }

    override fun navigateToVaultSettings() {
        listenerRef.get()?.navigateToVaultSettings()
    }
}
