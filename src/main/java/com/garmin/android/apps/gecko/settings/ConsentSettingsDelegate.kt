/*
 * Forwards each callback from ConsentSettingsDelegateIntf to a single Listener. The listener is
 * held only weakly, so the delegate does not keep it alive, and calls are dropped when no listener
 * is set or it has been collected.
 */
package com.garmin.android.apps.gecko.settings

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.ConsentSettingsDelegateIntf
import java.lang.ref.WeakReference

class ConsentSettingsDelegate : ConsentSettingsDelegateIntf() {
    interface Listener {
        fun onGoBack()
        fun onPermissionRequested(permission: PermissionType)
        fun onPrivacyPolicyRequested()
        fun onViewStateChanged()
    }

    private var listener = WeakReference<Listener?>(null)

    override fun displayPrivacyPolicy() {
        listener.get()?.onPrivacyPolicyRequested()
    }

    override fun goBack() {
        listener.get()?.onGoBack()
    }

    override fun requestPermission(aPermission: PermissionType) {
        listener.get()?.onPermissionRequested(aPermission)
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    fun setListener(aListener: Listener?) {
        listener = WeakReference(aListener)
    }

    override fun viewStateChanged() {
        listener.get()?.onViewStateChanged()
    }
}
