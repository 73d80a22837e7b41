package com.garmin.android.apps.gecko.wifi

import com.garmin.android.apps.app.wifi.WifiControlProviderIntf
import com.garmin.android.lib.network.CurrentWifiControlProviderIntf

/*
 * Netlib CurrentWifiControlProviderIntf implementation, for Gecko. Wraps the network control
 * singleton from app-framework.
 */
class GeckoNetworkControlProvider : CurrentWifiControlProviderIntf
{
    override fun isAppChosenNetwork(): Boolean = mWifiControlProvider.isWifiUnderAppControl

    // Throws NullPointerException at construction when the singleton is not yet available, so
    // isAppChosenNetwork never sees a null provider.
    private val mWifiControlProvider = WifiControlProviderIntf.getSingleton() ?: throw NullPointerException()
}
