/*
 * Bridges vault overview delegate callbacks onto an OverviewNavigator. These callbacks ask for
 * navigation such as popping to the dashboard, pushing the share, subscription status or settings
 * screens, or launching footage review. The navigator is held weakly, so events that arrive before
 * setListener, or after the navigator is collected, are ignored instead of keeping it alive.
 */
package vault

import com.garmin.android.apps.app.vm.VaultOverviewDelegateIntf
import java.lang.ref.WeakReference

/**
 * Forwards vault overview delegate events to a weakly held navigator.
 */
class VaultOverviewDelegate : VaultOverviewDelegateIntf() {

    private var listener = WeakReference<OverviewNavigator?>(null)

    fun setListener(navigator: OverviewNavigator?) {
        // A new reference replaces any previous navigator, and passing null disables forwarding.
        listener = WeakReference(navigator)
    }

    override fun launchReviewFootage() {
        listener.get()?.onLaunchReviewFootage()
    }

    override fun overviewStateChanged() {
        listener.get()?.onOverviewStateChanged()
    }

    override fun popToDashboard() {
        listener.get()?.onPopToDashboard()
    }

    override fun pushToShare() {
        listener.get()?.onPushToShare()
    }

    override fun pushToSubscriptionStatus() {
        listener.get()?.onPushToSubscriptionStatus()
    }

    override fun pushToVaultSettings() {
        listener.get()?.onPushToVaultSettings()
    }

    interface OverviewNavigator {
        fun onPopToDashboard()
        fun onPushToShare()
        fun onOverviewStateChanged()
        fun onPushToSubscriptionStatus()
        fun onPushToVaultSettings()
        fun onLaunchReviewFootage()
    }
}
