/*
 * Forwards each of the four settings-source notifications to a single Callback, held weakly so the
 * observer does not keep it alive. If no listener is set, or it has been collected, the
 * notification is dropped.
 */
package app.settings

import com.garmin.android.apps.app.vm.WifiConnectionsSettingsObserverIntf
import java.lang.ref.WeakReference

class WifiConnectionsSettingsObserver : WifiConnectionsSettingsObserverIntf() {
    interface Callback {
        fun onBackOutOfWifiConnectionSettings()
        fun onDismissAddNetwork()
        fun onLaunchAddNetwork()
        fun onViewStateChanged()
    }

    private var listener = WeakReference<Callback?>(null)

    /**
     * Passing null detaches the current listener.
     */
    fun setListener(listener: Callback?) {
        this.listener = WeakReference(listener)
    }

    override fun backOutOfWifiConnectionSettings() {
        listener.get()?.onBackOutOfWifiConnectionSettings()
    }

    override fun dismissAddNetwork() {
        listener.get()?.onDismissAddNetwork()
    }

    override fun launchAddNetwork() {
        listener.get()?.onLaunchAddNetwork()
    }

    override fun viewStateChanged() {
        listener.get()?.onViewStateChanged()
    }
}
