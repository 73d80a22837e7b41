/*
 * Forwards rating-prompt taps and view-state changes to a UserRatingCallback held only weakly.
 * Each override looks up the callback when it is called, and silently drops the event once the
 * callback has been collected.
 */
package app.login

import com.garmin.android.apps.app.vm.UserRatingDelegateIntf
import java.lang.ref.WeakReference

/**
 * Implementation of UserRatingDelegateIntf that forwards its events to a weakly referenced
 * [UserRatingCallback].
 */
class WeakUserRatingDelegate(
    callback: UserRatingCallback
): UserRatingDelegateIntf() {
    interface UserRatingCallback {
        fun onAskMeLater()
        fun onSupportCenter()
        fun onRateApp()
        fun onViewStateChanged()
        fun onNoThanks()
    }

    /**
     * This delegate does not keep the callback alive, so the caller must hold its own strong
     * reference or events stop arriving.
     */
    private val callbackRef: WeakReference<UserRatingCallback> = WeakReference(callback)

    override fun didTapAskMeLaterButton() {
        callbackRef.get()?.onAskMeLater()
    }

    override fun didTapNoButton() {
        callbackRef.get()?.onNoThanks()
    }

    override fun didTapRateAppButton() {
        callbackRef.get()?.onRateApp()
    }

    override fun didTapSupportCenterButton() {
        callbackRef.get()?.onSupportCenter()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
