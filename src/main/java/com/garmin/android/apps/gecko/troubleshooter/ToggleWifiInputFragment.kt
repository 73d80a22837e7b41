/*
 * Sends the user to Wi-Fi settings on any input tap. Once a WifiPowerResetDetector reports a Wi-Fi
 * power reset, it answers the troubleshooter with the first input's first result code. The
 * detector is looked up from the application on each use and checked on every resume. A reset is
 * either handled at once or awaited through a listener, and the detector is cleaned up after a
 * handled reset or on destroy.
 */
package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.network.WifiPowerResetDetector
import com.garmin.android.lib.network.WifiUtils

class ToggleWifiInputFragment : BaseTroubleshooterInputFragment(), WifiPowerResetDetector.PowerResetListener {

    companion object {

        private val TAG = ToggleWifiInputFragment::class.java.simpleName

        fun newInstance(): ToggleWifiInputFragment {
            return ToggleWifiInputFragment()
        }
    }

    private fun getWifiPowerResetDetector(): WifiPowerResetDetector? {
        return (activity?.application as? GeckoApplication)?.getNetworkStateHolder()
    }

    override fun onPowerReset() {
        // With no inputs, nothing is reported and the detector is not cleaned up here.
        getInputs().firstOrNull()?.let {
            troubleshooterViewModel.onInputButtonPressed(it.resultCodes[0])

            getWifiPowerResetDetector()?.cleanUp()
        }
    }

    override fun onResume() {
        super.onResume()

        // A reset that happened while the fragment was not resumed, for example while the settings
        // screen from onInputSelected was in front, is handled at once instead of waiting for a
        // callback.
        getWifiPowerResetDetector()?.let { wifiPowerResetDetector ->
            if (wifiPowerResetDetector.isPowerReset()) {
                onPowerReset()
            } else {
                wifiPowerResetDetector.startListening(this)
            }

        } ?: SystemLog.error(TAG, "Unable to start detection - null WifiPowerResetDetector")

    }

    override fun onDestroy() {
        getWifiPowerResetDetector()?.cleanUp()
        super.onDestroy()
    }

    override fun onInputSelected(index: Int) {
        // The index is ignored because every input opens the same settings screen.
        startActivity(WifiUtils.getWiFiIntent())
    }

}
