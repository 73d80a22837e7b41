/*
 * Runs the pairing screen for a device type read from the fragment arguments, wiring a
 * LegacyBtcPairingViewModel to the layout and turning its one-shot events into Android actions.
 * Those actions are back navigation, camera permission prompts and a QR scanner screen. A scanned
 * code reaches this fragment as a fragment result, is parsed for a macAddress query parameter and
 * handed back to the view model to start bonding. When the view model reports a discovered device,
 * a dialog lets the user confirm it, which opens GetSmartphoneLinkActivity, or cancel it, which
 * restarts bonding. The screen is kept on from onCreate until onDestroy.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelIntf
import com.garmin.android.apps.app.vm.DeviceSelectionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.apps.gecko.main.PermissionGuide
import com.garmin.android.apps.gecko.main.ScanQrCodeFragment
import com.garmin.android.lib.analytics.AnalyticsManager
import com.garmin.android.lib.base.system.Logger
import app.databinding.LegacyBtcPairingBinding

class LegacyBtcPairingFragment : Fragment(), BackHandler {

    private lateinit var mViewModel: LegacyBtcPairingViewModel

    private lateinit var mPermissionsRequester: AbstractPermissionRequester

    private fun observeViewModelEvents() {
        // Back is routed through the activity's dispatcher, so any registered back callbacks run
        // first.
        mViewModel.previousViewEvent.observe(viewLifecycleOwner) {
            val onBackPressedDispatcher = activity?.onBackPressedDispatcher
            onBackPressedDispatcher?.onBackPressed()
        }
        mViewModel.requestCameraPermissionEvent.observe(viewLifecycleOwner) {
            PermissionGuide.requestPermissionOrOpenSettings(this, mPermissionsRequester, PermissionType.CAMERA)
        }
        mViewModel.confirmCameraPermissionEvent.observe(viewLifecycleOwner) {
            PermissionGuide.requestPermission(this, PermissionType.CAMERA)
        }
        mViewModel.scanQrCodeEvent.observe(viewLifecycleOwner) {
            val fragmentManager = requireActivity().supportFragmentManager

            // The listener is registered before the scanner is committed, so the scanner's result
            // finds it, and it is bound to this view's lifecycle.
            fragmentManager.setFragmentResultListener("SCAN_RESULT", viewLifecycleOwner) { _, bundle ->
                // We use a String here, but any type that can be put in a Bundle is supported
                val rawCodeString = bundle.getString("SCAN_CODE")
                if (rawCodeString != null) {
                    // Percent escapes are decoded before parsing, so for example "%3F" becomes "?"
                    // and a query string encoded inside the code becomes visible to Uri.parse.
                    val decodedCodeString = Uri.decode(rawCodeString)

                    Logger.d(TAG, "The URI: $decodedCodeString")

                    try {
                        // Attempting to get the MAC address from the query string of the decoded URI
                        val macAddressProviderAsBase64 = Uri.parse(decodedCodeString).getQueryParameter("macAddress")
                        when {
                            macAddressProviderAsBase64 != null -> {
                                Logger.d(TAG, "Mac address retrieved from QR scan: $macAddressProviderAsBase64")
                                // The parameter value is passed on as it stands; any decoding of
                                // it happens in the view model.
                                mViewModel.startQuickstartBonding(macAddressProviderAsBase64)
                            }
                            else -> {
                                Logger.w(TAG, "Invalid QR code scanned for device pairing, Mac address not found in URI")
                                mViewModel.handleInvalidQrCode()
                            }
                        }

                    } catch (e: Exception) {
                        Logger.w(TAG, "Invalid/opaque QR code. Cannot be processed")
                        mViewModel.handleInvalidQrCode()
                    }
                }
                // Replacing the listener with a no-op means that later results for "SCAN_RESULT"
                // are ignored until the next scan event registers a real one. This runs even when
                // the result held no code.
                requireActivity().supportFragmentManager.setFragmentResultListener("SCAN_RESULT", viewLifecycleOwner) { _, _ -> }
                // Remove the scanner screen from the back stack
                requireActivity().supportFragmentManager.popBackStack(
                    "SCAN_QR_CODE_FRAGMENT",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

            }

            // Launch the scanner screen
            requireActivity().supportFragmentManager
                .commit {
                    // add rather than replace keeps this fragment and its view under the scanner.
                    // The tag and the back stack name must match the name popped in the result
                    // listener.
                    add(
                        R.id.main_fragment,
                        ScanQrCodeFragment.newInstance(),
                        "SCAN_QR_CODE_FRAGMENT"
                    )
                    addToBackStack("SCAN_QR_CODE_FRAGMENT")
                }
        }
    }

    private fun observeSelectedDevice() {
        mViewModel.deviceDiscovered.observe(viewLifecycleOwner) {
            if (it != null) {
                // legacyDeviceName must hold a non-null String whenever a device is discovered;
                // otherwise this cast throws.
                showDeviceSearch(mViewModel.legacyDeviceName.value as String)
            }
        }
    }

    private fun showDeviceSearch(deviceName: String) {
        val activity = this.activity ?: return
        DeviceFoundDialog(activity.application, activity.supportFragmentManager)
            .showDeviceFoundDialog(deviceName, object : DeviceFoundDialog.Callback {
                override fun onConfirm(aDeviceName: String) {
                    AnalyticsManager.getInstance().reportNonFatalException("Discovered Legacy SPL Device")
                    // The activity is only launched while this fragment is at least STARTED, so a
                    // confirmation that arrives in the background opens nothing.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        startActivity(Intent(activity.application, GetSmartphoneLinkActivity::class.java).apply {
                            putExtra("EXTRA_FOUND_DEVICE", aDeviceName)
                        })
                    }
                    // parentFragmentManager throws when the fragment is detached, so the pop is
                    // skipped in that case.
                    if (isAdded) {
                        parentFragmentManager.popBackStack()
                    }
                }

                override fun onCancel() {
                    mViewModel.restartBonding()
                }

            })
    }

    /**
     * The view model decides whether the back press is consumed; the result is returned unchanged.
     */
    override fun consumeBackPress() = mViewModel.handleBackPressed()

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)

        val geckoApplication: GeckoApplication = activity?.application as GeckoApplication
        // The stored int is an ordinal into DeviceSelectionType. A missing key reads as 0 when
        // arguments exist, and an out-of-range value throws. With no arguments at all, deviceType
        // is null.
        val deviceType = arguments?.getInt("DEVICE_SELECTION_TYPE")?.let { DeviceSelectionType.values()[it] }
        val quickStartMacAddress = arguments?.getString("QUICK_START_MAC_ADDRESS")
        // The splash is shown only without a quick start MAC and for a type other than TREADPND.
        // For example, a null MAC with a null type gives true, and a non-empty MAC gives false.
        val transferMigrationSplash = quickStartMacAddress.isNullOrEmpty() && (deviceType != DeviceSelectionType.TREADPND)
        mViewModel = LegacyBtcPairingViewModel(
            geckoApplication.deviceBonder,
            LegacyBtcPairingViewModelIntf.create(deviceType, transferMigrationSplash)!!,
            geckoApplication.deviceConfig,
            quickStartMacAddress)
        // The view model receives this fragment's lifecycle events, not the view's.
        lifecycle.addObserver(mViewModel)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        // The observers are bound to viewLifecycleOwner, so they are dropped with each view and
        // registered again here when the view is recreated.
        observeViewModelEvents()
        observeSelectedDevice()
        val binding = DataBindingUtil.inflate<LegacyBtcPairingBinding>(
            aInflater,
            R.layout.fragment_legacy_btc_pairing_setup,
            aContainer,
            false
        ).apply {
            viewModel = mViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        val geckoApplication: GeckoApplication = requireActivity().application as GeckoApplication
        // The empty lambda passed here means no extra action runs through it; the
        // camera-permission observer uses this requester.
        mPermissionsRequester = SupportFragmentPermissionRequester(
            this,
            geckoApplication.androidPermissionsChecker,
            {}
        )
        return binding.root
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    companion object {
        val TAG: String = LegacyBtcPairingFragment::class.java.name

        @JvmStatic
        fun create(): LegacyBtcPairingFragment {
            return LegacyBtcPairingFragment()
        }
    }
}
