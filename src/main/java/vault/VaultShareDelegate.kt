/*
 * Adapts the VaultShareDelegateIntf callbacks to a VaultShareListener that is held only through a
 * WeakReference. Each override reads the listener once and forwards the call with its arguments
 * unchanged. With no listener set, or once it has been garbage-collected, void calls do nothing
 * and the Boolean queries return false.
 */
package vault

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VaultShareDelegateIntf
import java.lang.ref.WeakReference

class VaultShareDelegate : VaultShareDelegateIntf() {

    /**
     * The weak reference does not keep the listener alive, so its owner must hold it strongly for
     * calls to arrive. It is empty until setListener is called.
     */
    private var listener: WeakReference<VaultShareListener> = WeakReference(null)

    /**
     * Passing null detaches the listener, and every later call becomes a no-op.
     */
    fun setListener(aListener: VaultShareListener?) {
        listener = WeakReference(aListener)
    }

    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        // Reading get() once into a local keeps the listener from being cleared between the null
        // check and the call.
        val local = listener.get()
        return local?.hasPermission(aPermission) ?: false
    }

    override fun navigateSubscriptionStatus() {
        val local = listener.get()
        local?.openSubscriptionStatus()
    }

    override fun navigateWiFiConfiguration(aDeviceUniqueId: String) {
        val local = listener.get()
        local?.openWifiConfiguration(aDeviceUniqueId)
    }

    override fun popToOverview() {
        val local = listener.get()
        local?.returnToOverview()
    }

    override fun requestPermission(aPermission: PermissionType) {
        val local = listener.get()
        local?.askPermission(aPermission)
    }

    override fun saveMedia(aFilePath: String) {
        val local = listener.get()
        local?.saveMediaFile(aFilePath)
    }

    override fun saveMediaRequiresPermission(): Boolean {
        val local = listener.get()
        return local?.needsMediaPermission() ?: false
    }

    override fun shareMedia(aEmailSubject: String, aBody: String) {
        val local = listener.get()
        local?.shareMediaWith(aEmailSubject, aBody)
    }

    override fun showPermissionSettings() {
        val local = listener.get()
        local?.openPermissionSettings()
    }

    override fun viewStateChanged() {
        val local = listener.get()
        local?.onViewStateChanged()
    }

    interface VaultShareListener {
        fun askPermission(aPermission: PermissionType)
        fun hasPermission(aPermission: PermissionType): Boolean
        fun needsMediaPermission(): Boolean
        fun onViewStateChanged()
        fun openPermissionSettings()
        fun openSubscriptionStatus()
        fun openWifiConfiguration(aDeviceUniqueId: String)
        fun returnToOverview()
        fun saveMediaFile(aFilePath: String)
        fun shareMediaWith(aEmailSubject: String, aBody: String)
    }

}
