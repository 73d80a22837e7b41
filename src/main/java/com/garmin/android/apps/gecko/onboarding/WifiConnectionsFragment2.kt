/*
 * Shows the Wi-Fi network selection step and turns navigation actions into fragment changes.
 * onCreateView binds the view model, its other-network state and the list adapter, and sends the
 * other-network navigation event to the view model's back handling. onResume passes the device id
 * from the arguments before the base resume runs. Each forward step reuses the fragment already
 * registered under its tag, or creates a new one, and then hands it to navigateToFragment.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.WifiConnectionsNetworksBinding
import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.lib.base.system.SystemLog

class WifiConnectionsFragment2 : WifiSetupBaseFragment(), BackPressHandler {
    companion object {
        /**
         * Equal to the base class's back-stack name rather than a name of this class's own.
         */
        val TAG = WifiSetupBaseFragment.getBackStackName()
        private val LOG_TAG: String = WifiConnectionsFragment2::class.java.simpleName

        @JvmStatic
        fun newInstance(aDeviceId: String): WifiConnectionsFragment2 {
            val fragment = WifiConnectionsFragment2()
            val args = Bundle().apply {
                putString("DEVICE_ID", aDeviceId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: WifiConnectionsViewModel2 by viewModels()

    override fun onNavigate(aAction: NavigationAction) {
        when (aAction) {
            // This fragment already is the selection step, so the request is only logged.
            NavigationAction.NETWORKSELECTION -> {
                SystemLog.log(LOG_TAG, "Requested navigate to NetworkSelection when already in that state.")
            }
            NavigationAction.PASSWORDENTRY -> {
                // Closes the add-network fragment before moving on, as CONNECTING also does.
                // ADDNETWORK is the action that opens it.
                dismissAddNetworkFragment()
                // Reuses a fragment already registered under this tag and falls back to a new
                // WifiConnectionsFragment3 when the lookup yields null.
                val passwordFragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_password_frag") as WifiConnectionsFragment3?
                navigateToFragment(aFragment = passwordFragment ?: WifiConnectionsFragment3(), aTag = "wifi_connections_password_frag")
            }
            NavigationAction.ADDNETWORK -> {
                showAddNetworkFragment()
            }
            NavigationAction.CANCELADDNETWORK -> {
                dismissAddNetworkFragment()
            }
            NavigationAction.CONNECTING -> {
                dismissAddNetworkFragment()
                val connectingFragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_connecting_frag") as WifiConnectionsFragment?
                navigateToFragment(aFragment = connectingFragment ?: WifiConnectionsFragment(), aTag = "wifi_connections_connecting_frag")
            }
            NavigationAction.BACKOUTOFWIFICONNECTIONS -> {
                // Leaves Wi-Fi setup by popping its back stack instead of moving to another step.
                popWifiSetupBackStack()
            }
            NavigationAction.FINISHING -> {
                // Uses the same tag lookup as the other steps, but the add-network fragment is not
                // dismissed first.
                val finishFragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_finishing_frag") as FinishingFragment?
                navigateToFragment(aFragment = finishFragment ?: FinishingFragment(), aTag = "wifi_connections_finishing_frag")
            }
            else -> {
                // Do nothing for everything else
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // Returning true consumes every back press at this step.
        return true
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        val binding = WifiConnectionsNetworksBinding.inflate(aInflater, aContainer, false).apply {
            connectionHandler = viewModel
            networkHandler = viewModel.otherNetworkState
            // Lets LiveData-backed bindings follow the view's lifecycle and stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The adapter belongs to the view model, so it outlives view recreation and keeps the
            // last list it was given.
            networkList.adapter = viewModel.getNetworkListAdapter()
            val eventTrigger = viewModel.otherNetworkState.navigationEvent
            // Every emission of the other-network navigation event is handled as a back press by
            // the view model. The Unit value carries no data.
            eventTrigger.observe(viewLifecycleOwner, object : Observer<Unit> {
                override fun onChanged(value: Unit) {
                    viewModel.handleBackPressed()
                }
            })
        }

        return binding.root
    }

    override fun onResume() {
        // Read on every resume, and the id is set before super.onResume, so the view model has it
        // before the base class resumes.
        val deviceId = arguments?.getString("DEVICE_ID")

        if (deviceId != null) {
            viewModel.setDeviceId(deviceId)
        } else {
            // The message tells a missing bundle apart from a bundle without the DEVICE_ID key.
            SystemLog.log(LOG_TAG, "Unable to set Device Id - ${ if (arguments == null) { "null arguments" } else { "null Id" } }")
        }

        super.onResume()
    }
}
