/*
 * Inflates the Wi-Fi configuration card and binds it to the activity-scoped DashboardVM.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentWifiConfigurationNeededCardBinding

/**
 * The card to invite user to config WiFi
 */
class WifiConfigurationNeededCardFragment : Fragment() {

    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mViewModel is resolved through the host activity on first access, so this has to run
        // while the fragment is attached; there is no null check on the activity here.
        return DataBindingUtil.inflate<FragmentWifiConfigurationNeededCardBinding>(
            inflater,
            R.layout.fragment_wifi_configuration_needed_card,
            container,
            false
        ).apply {
            // Uses the view lifecycle rather than the fragment's, so bound LiveData observers are
            // removed when this view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            this.vm = mViewModel
        }.root
    }

    companion object {

        fun newInstance() =
            WifiConfigurationNeededCardFragment()
    }
}
