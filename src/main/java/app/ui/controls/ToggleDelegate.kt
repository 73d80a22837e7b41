/*
 * Forwards toggle updates from the interactor to a ToggleCallback. The callback is held weakly, so
 * updates after it is collected are dropped.
 */
package app.ui.controls

import com.garmin.android.lib.userinterface.ToggleButtonInteractionDelegateIntf
import java.lang.ref.WeakReference

class ToggleDelegate(aCallbackIntf: ToggleCallback): ToggleButtonInteractionDelegateIntf()
{
    private val callbackRef = WeakReference<ToggleCallback>(aCallbackIntf)

    interface ToggleCallback {
        fun onToggleChanged(value: Boolean)
    }

    override fun updateToggleValue(toggle: Boolean) {
        callbackRef.get()?.onToggleChanged(toggle)
    }
}
