/*
 * Runs the Wi-Fi password step of setup. It inflates the password layout, binds it to a
 * WifiPasswordPage view model and its otherNetworkState, and turns the model's navigation actions
 * into fragment changes. Connecting moves forward to the connecting screen, and network selection
 * goes back to the network list. The back-out action leaves Wi-Fi setup, and any other action is
 * only logged.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.vm.NavigationAction
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.WifiPasswordBinding

class WifiConnectionsFragment3 : WifiSetupBaseFragment() {

   companion object {
      private val TAG = WifiConnectionsFragment3::class.java.simpleName
   }

   override val viewModel: WifiPasswordPage by viewModels()

   override fun onNavigate(aAction: NavigationAction) {
      when (aAction) {
         NavigationAction.CONNECTING -> {
            // Reuses a connecting fragment already registered under this tag, or creates a new one
            // if there is none.
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("wifi_connections_connecting_frag")
               as WifiConnectionsFragment? ?: WifiConnectionsFragment()
            navigateToFragment(fragment, "wifi_connections_connecting_frag")
         }
         NavigationAction.NETWORKSELECTION -> {
            // Returns to the network list if it is still on the back stack. Otherwise it swaps the
            // list in, reusing an instance found by tag when one exists.
            if (!popBackStackTo(WifiConnectionsFragment2.TAG)) {
               val fragment = activity?.supportFragmentManager?.findFragmentByTag(WifiConnectionsFragment2.TAG)
                  as WifiConnectionsFragment2? ?: WifiConnectionsFragment2()
               replaceWithFragment(fragment, WifiConnectionsFragment2.TAG)
            }
         }
         NavigationAction.BACKOUTOFWIFICONNECTIONS -> popWifiSetupBackStack()
         else -> SystemLog.log(TAG, "Received navigation request that isn't applicable to state.")
      }
   }

   override fun onCreateView(
      aInflater: LayoutInflater,
      aContainer: ViewGroup?,
      aSavedInstanceState: Bundle?,
   ): View? {
      // attachToParent is false because the fragment manager adds the returned view itself.
      val binding:WifiPasswordBinding = WifiPasswordBinding.inflate(aInflater, aContainer, false)
      binding.setPasswordListener(viewModel)
      binding.setConnectionListener(viewModel.otherNetworkState)
      // Lets LiveData-backed bindings update while the view is alive and stop when it is
      // destroyed.
      binding.lifecycleOwner = viewLifecycleOwner

      // Every navigation event from otherNetworkState is treated as a back press, whatever value
      // it carries.
      viewModel.otherNetworkState.navigationEvent.observe(viewLifecycleOwner) {
         viewModel.handleBackPressed()
      }

      return binding.root
   }
}
