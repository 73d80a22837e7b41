package wifi

import com.garmin.android.apps.app.wifi.WifiControlProviderIntf
import com.garmin.android.lib.network.NetworkPolicy

/**
 * Network policy for service discovery from the native Wi-Fi control state: while the app has
 * switched the Wi-Fi itself, a service that drops out may come back, so its loss is unexpected.
 */
class WifiControlAdapter(private val wifiControl: WifiControlProviderIntf) : NetworkPolicy {
    override fun isServiceLossUnexpected(): Boolean = wifiControl.isWifiUnderAppControl
}
