package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.lib.network.WifiUtils

class TroubleshooterFragment : BaseTroubleshooterInputFragment() {

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The selected id is never inspected; every input opens the same WiFi settings page.
     */
    override fun onInputSelected(id: Int) {
        // Shows the WiFi settings page, from where the user can change their WiFi connections.
        startActivity(WifiUtils.getWiFiIntent())
    }

    companion object {
        fun create(): TroubleshooterFragment {
            return TroubleshooterFragment()
        }
    }
}
