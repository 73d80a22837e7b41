/*
 * Shows the Wi-Fi connecting screen and routes its navigation. onCreateView binds the connecting
 * view model and its otherNetworkState to the layout. It also plays the device animation each time
 * it changes and turns each navigation event from otherNetworkState into handleBackPressed.
 * onNavigate maps actions to fragments by tag: backing out pops the Wi-Fi setup back stack,
 * password entry returns to or opens the password screen, and finishing opens the finishing
 * screen.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.startup.LottieAnimationHelper
import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.WifiConnectingBinding

class WifiConnectionsFragment : WifiSetupBaseFragment() {

    private val connectionsViewModel by viewModels<WifiConnectionsViewModel>()

    override val viewModel: WifiConnectionsViewModel
        get() = connectionsViewModel

    override fun onNavigate(aAction: NavigationAction) {
        when (aAction) {
            NavigationAction.BACKOUTOFWIFICONNECTIONS -> {
                popWifiSetupBackStack()
            }

            NavigationAction.PASSWORDENTRY -> {
                // Popping back to a password screen already on the stack comes first. Only if that
                // fails is a fragment found under the tag reused, or a new one created, and
                // swapped in.
                if (!popBackStackTo("wifi_connections_password_frag")) {
                    val passwordFragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_password_frag") as WifiConnectionsFragment3?
                        ?: WifiConnectionsFragment3()
                    replaceWithFragment(passwordFragment, "wifi_connections_password_frag")
                }
            }

            NavigationAction.FINISHING -> {
                // Reuses a finishing fragment already registered under the tag, or creates one if
                // none is found.
                val finishingFragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_finishing_frag") as FinishingFragment?
                    ?: FinishingFragment()
                navigateToFragment(finishingFragment, "wifi_connections_finishing_frag")
            }

            else -> {
                SystemLog.warn(TAG, "Received navigation request that isn't applicable to state.")
            }
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = WifiConnectingBinding.inflate(aInflater, aContainer, false)
        // Data binding.
        binding.connectingVm = connectionsViewModel
        binding.connectionsVm = connectionsViewModel.otherNetworkState
        // Ties the LiveData bindings to the view's lifecycle, so they stop updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Show the device animation whenever it changes.
        connectionsViewModel.imageState.getDeviceAnimation().observe(viewLifecycleOwner) { animationResId ->
            LottieAnimationHelper.showAnimation(
                binding.animationView,
                animationResId,
                TAG
            )
        }

        connectionsViewModel.otherNetworkState.navigationEvent.observe(viewLifecycleOwner) {
            connectionsViewModel.handleBackPressed()
        }

        return binding.root
    }

    companion object {

        private val TAG: String = WifiConnectionsFragment::class.java.simpleName
    }
}
