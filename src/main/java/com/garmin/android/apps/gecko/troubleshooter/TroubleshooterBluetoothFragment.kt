/*
 * Builds the Bluetooth troubleshooter page. A lazily created TroubleshooterBluetoothViewModel is
 * returned by getViewModel and registered as a lifecycle observer, while the inflated layout binds
 * only troubleshooterViewModel.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterBluetoothBinding

class TroubleshooterBluetoothFragment : TroubleshooterBaseFragment() {

    companion object {
        fun newInstance(): TroubleshooterBluetoothFragment {
            return TroubleshooterBluetoothFragment()
        }
    }

    /**
     * Built on first access from the host application's deviceBonder and deviceConfig, with
     * troubleshooterViewModel's onInputButtonPressed passed in as a callback. The fragment must be
     * attached when this first runs, because a null activity makes the cast to GeckoApplication
     * throw.
     */
    private val bluetoothViewModel: TroubleshooterBluetoothViewModel by lazy {
        val app = activity?.application as GeckoApplication
        TroubleshooterBluetoothViewModel(
            app.deviceBonder,
            app.deviceConfig,
            troubleshooterViewModel::onInputButtonPressed
        )
    }

    override fun getViewModel(): TroubleshooterBluetoothViewModel {
        return bluetoothViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observes the fragment lifecycle, not the view lifecycle. The call also builds the lazy
        // model if nothing has read it yet.
        lifecycle.addObserver(getViewModel())

        val binding: FragmentTroubleshooterBluetoothBinding? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_bluetooth,
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.activityViewModel = troubleshooterViewModel
        return binding?.root
    }
}
