/*
 * Shows the finished screen of Wi-Fi setup and binds an OnboardingViewModel as connection handler,
 * with its otherNetworkState as finish handler. Navigation actions are routed here. Password entry
 * returns to or opens the password step, backing out pops the Wi-Fi setup back stack, and any
 * other action is logged as an error. A navigation event from otherNetworkState is handled as a
 * back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.WifiConnectionsFinishedBinding

internal class FinishingFragment : WifiSetupBaseFragment() {
    companion object {
        private val TAG = FinishingFragment::class.java.simpleName
    }

    override val viewModel: OnboardingViewModel by viewModels()

    override fun onNavigate(action: NavigationAction) {
        when(action) {
            NavigationAction.PASSWORDENTRY -> {
                // Reuse an existing password fragment if one is already attached.
                if (!popBackStackTo("wifi_connections_password_frag")) {
                    // Reached only when no back stack entry has the tag. A fragment already
                    // registered under that tag is reused before a new WifiConnectionsFragment3 is
                    // created.
                    replaceWithFragment(
                        activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_password_frag") as WifiConnectionsFragment3? ?: WifiConnectionsFragment3(),
                        "wifi_connections_password_frag"
                    )
                }
            }
            NavigationAction.BACKOUTOFWIFICONNECTIONS -> {
                popWifiSetupBackStack()
            }
            else -> SystemLog.error(TAG, "Received navigation request that isn't applicable to state.")
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        return WifiConnectionsFinishedBinding.inflate(aInflater, aContainer, false)
            .apply {
                connectionHandler = viewModel
                finishHandler = viewModel.otherNetworkState
                // Needed so the binding can observe the view model's LiveData and stop observing
                // when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner

                viewModel.otherNetworkState.navigationEvent.observe(viewLifecycleOwner) {
                    viewModel.handleBackPressed()
                }
            }.root
    }

}
