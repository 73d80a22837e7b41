/*
 * Runs the Bluetooth step of the troubleshooter. It builds a TroubleshooterBluetoothViewModel
 * around a UuidDeviceBonder that is wired to device discovery, bonding and adapter-state logging
 * on the default Bluetooth adapter. The view model is registered as an observer of the fragment's
 * lifecycle, and the layout is bound to the shared parent view model. Input button presses from
 * the view model go to the parent's onInputButtonPressed, and the "IGNORE_NAMES" argument
 * configures the MAC address strategy.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterBluetoothBinding
import com.garmin.android.apps.gecko.device.ConnectorType
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.bluetooth.AdapterStateLogger
import com.garmin.android.lib.bluetooth.Connector
import com.garmin.android.lib.bluetooth.DeviceBonder
import com.garmin.android.lib.bluetooth.DeviceDiscoverer
import com.garmin.android.lib.bluetooth.DeviceMacAddressStrategy
import com.garmin.android.lib.bluetooth.UuidDeviceBonder

class TroubleshooterFragmentBluetooth : TroubleshooterFragmentBase() {
    /**
     * Built lazily on first access, here in onCreateView, when the fragment is attached. If the
     * fragment is not attached, activity is null and the cast to GeckoApplication throws.
     */
    override val mViewModel by lazy {
        // A missing bundle or key gives an empty list of names.
        val arguments = arguments?.getStringArrayList("IGNORE_NAMES") ?: emptyList()
        val application = (activity?.application as GeckoApplication)
        // One adapter instance is shared by the discoverer, the bonder and each of the three
        // separately created AdapterStateLogger objects.
        val theDefaultAdapter = BluetoothAdapter.getDefaultAdapter()
        // The same strategy object goes to both the discoverer and the UuidDeviceBonder.
        val macAddressStrategy = DeviceMacAddressStrategy(arguments)
        TroubleshooterBluetoothViewModel(
            UuidDeviceBonder(
                application = application,
                connectors = ConnectorType.values().map { connectorType ->
                    connectorType.let {
                        // A ConnectorType that has a getConnector factory becomes SUPPORTED, with
                        // its name, UUIDs and a connector built from the application. Any other
                        // type becomes LEGACY with only its UUIDs. toSet then drops equal entries.
                        it.getConnector?.let { getConnector ->
                            Connector.SUPPORTED(it.name, it.mUuids, getConnector(application))
                        } ?: Connector.LEGACY(it.mUuids)
                    }
                }.toSet(),
                discoverer = DeviceDiscoverer(
                    context = application,
                    adapter = theDefaultAdapter,
                    macAddressStrategy = macAddressStrategy,
                    adapterStateLogger = AdapterStateLogger(theDefaultAdapter)
                ),
                bonder = DeviceBonder(
                    context = application,
                    adapterStateLogger = AdapterStateLogger(theDefaultAdapter)
                ),
                adapterStateLogger = AdapterStateLogger(theDefaultAdapter),
                macAddressStrategy = macAddressStrategy
            ),
            mParentViewModel::onInputButtonPressed
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This uses the fragment's lifecycle, not the view's, so the view model outlives view
        // recreation. LifecycleRegistry ignores an observer that is already added.
        lifecycle.addObserver(mViewModel)
        return DataBindingUtil.inflate<FragmentTroubleshooterBluetoothBinding>(
            inflater,
            R.layout.fragment_troubleshooter_bluetooth,
            container,
            false
        )?.run {
            // This lets LiveData bound in the layout update only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            // Only the activity view model is bound here; the fragment's own view model is not set
            // on this binding.
            activityViewModel = mParentViewModel
            root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TroubleshooterFragmentBluetooth {
            return TroubleshooterFragmentBluetooth()
        }
    }
}
