package app.settings

import com.garmin.android.apps.app.spkvm.AudioOutputViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Forwards view state changes of the native view model to a weakly held callback.
 */
class ViewStateDelegate(
    aCallback: ViewStateCallback,
) : AudioOutputViewModelDelegateIntf() {

    /**
     * Weak, so this delegate does not keep the callback reachable.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun viewStateChanged() {
        // Does nothing once the callback has been collected.
        callbackRef.get()?.onViewStateChanged()
    }

    interface ViewStateCallback {
        fun onViewStateChanged()
    }
}
