/*
 * Forwards each view-model notification to a Callback that is held only weakly, so this delegate
 * never keeps its receiver alive; once the receiver is collected, every notification is silently
 * dropped.
 */
package brironix

import com.garmin.android.apps.app.vm.BriroNixDelegateIntf
import java.lang.ref.WeakReference

class BriroNixDelegate(aCallback: Callback) : BriroNixDelegateIntf() {


    private val callbackRef = WeakReference(aCallback)

    override fun pageViewStateChanged() {
        callbackRef.get()?.onPageViewStateChanged()
    }

    override fun transitionBack() {
        callbackRef.get()?.onTransitionBack()
    }

    override fun vehiclesChanged() {
        callbackRef.get()?.onVehiclesChanged()
    }

    override fun scrollToBottomOfVehiclesList() {
        callbackRef.get()?.onScrollToBottom()
    }

    /**
     * Each method here receives exactly one of the overrides above.
     */
    interface Callback {
        fun onPageViewStateChanged()
        fun onTransitionBack()
        fun onVehiclesChanged()
        fun onScrollToBottom()
    }
}
