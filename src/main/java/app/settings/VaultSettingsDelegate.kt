/*
 * Passes the vault settings view-state change callback on to one listener held by a weak
 * reference. If no listener is set, or the listener has been collected, viewStateChanged does
 * nothing.
 */
package app.settings

import com.garmin.android.apps.app.vm.VaultSettingsDelegateIntf
import java.lang.ref.WeakReference

class VaultSettingsDelegate : VaultSettingsDelegateIntf() {
    interface ViewStateListener {
        fun onViewStateChanged()
    }

    private var listenerRef: WeakReference<ViewStateListener?> = WeakReference(null)

    /** Sets the listener notified when the view state changes */
    fun setListener(listener: ViewStateListener?) {
        // A new listener replaces the old one. Since only a weak reference is kept, the caller has
        // to hold the listener strongly for as long as it should receive calls.
        listenerRef = WeakReference(listener)
    }

    override fun viewStateChanged() {
        val listener = listenerRef.get()
        listener?.onViewStateChanged()
    }
}
