/*
 * Base class for Wi-Fi setup fragments that ties each screen's lifecycle to an
 * OnboardingViewModel2 and supplies shared navigation helpers. onResume registers the fragment as
 * the view model's navigation listener and activates it; onPause reverses both. The wifiBackedOut
 * flag is set by onFinished or popWifiSetupBackStack, and onCleanUp calls the view model's cleanUp
 * only when that flag is set. Every helper uses the activity's supportFragmentManager and logs a
 * warning instead of navigating when the fragment has no activity.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.SystemLog

abstract class WifiSetupBaseFragment : BaseGeckoFragment(), OnboardingViewModel2.NavigationListener, BackHandler {

    companion object {
        private val LOG_TAG = WifiSetupBaseFragment::class.java.simpleName
        /**
         * popWifiSetupBackStack pops up to and including the back-stack entry with this name.
         */
        private val WIFI_SETUP_BACK_STACK_NAME = OnboardingState.WIFINETWORKSETUP.name

        fun getBackStackName(): String {
            return WIFI_SETUP_BACK_STACK_NAME
        }
    }

    private var wifiBackedOut = false

    abstract val viewModel: OnboardingViewModel2


    override fun onFinished() {
        wifiBackedOut = true
    }

    /**
     * Returns the view model's isBackAllowed() verdict directly as the BackHandler result.
     */
    override fun consumeBackPress() : Boolean{
        return viewModel.isBackAllowed()
    }

    /**
     * Deactivates before clearing the listener, the reverse of onResume.
     */
    override fun onPause() {
        viewModel.deactivate()
        viewModel.setListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setListener(this)
        viewModel.activate()
    }

    /**
     * When the flag is still false, the view model's state is left as it is.
     */
    override fun onCleanUp() {
        if (wifiBackedOut) {
            viewModel.cleanUp()
        }
    }

    /**
     * The flag is set before the pop, so a later onCleanUp cleans up the view model. The pop runs
     * at once, and the inclusive flag also removes the named entry.
     */
    protected fun popWifiSetupBackStack() {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            wifiBackedOut = true
            fm.popBackStackImmediate(WIFI_SETUP_BACK_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            SystemLog.warn(LOG_TAG, "No supportFragmentManager, cannot back out of wifi connection screens")
        }
    }

    protected fun dismissAddNetworkFragment() {
        // The tag matches the one used by showAddNetworkFragment. The safe cast gives null when
        // the fragment is missing or is not a DialogFragment, and then nothing is dismissed.
        val frag = activity?.supportFragmentManager?.findFragmentByTag("add_network_frag") as? DialogFragment
        frag?.dismiss()
    }

    /**
     * Flag 0 keeps the named entry on top. The result is false when no matching entry was popped
     * or there is no fragment manager.
     */
    protected fun popBackStackTo(aTag: String) : Boolean{
        val fm = activity?.supportFragmentManager
        return if (fm != null) {
            fm.popBackStackImmediate(aTag, 0)
        } else {
            SystemLog.warn(LOG_TAG, "No supportFragmentManager, cannot pop to fragment")
            false
        }
    }

    /**
     * Passes true where replaceWithFragment passes false for the same FragmentUtils parameter.
     */
    protected fun navigateToFragment(aFragment: BaseGeckoFragment, aTag: String) {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            FragmentUtils.addFragmentSlideForward(fm, R.id.main_fragment, aFragment, true, aTag)
        } else {
            SystemLog.warn(LOG_TAG, "No supportFragmentManager, cannot proceed to fragment")
        }
    }

    protected fun replaceWithFragment(aFragment: BaseGeckoFragment, aTag: String) {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            FragmentUtils.addFragmentSlideReverse(fm, R.id.main_fragment, aFragment, false, aTag)
        } else {
            SystemLog.warn(LOG_TAG, "No supportFragmentManager, cannot replace with previous fragment")
        }
    }

    /**
     * The dialog is always created but shown only when a fragment manager is available.
     */
    protected fun showAddNetworkFragment() {
        val dialog = NetworkFragmentFactory.createInstance()
        val fm = activity?.supportFragmentManager
        fm?.let {
            dialog.show(it, "add_network_frag")
        }
    }
}
