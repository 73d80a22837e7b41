package com.garmin.android.apps.gecko.troubleshooter

/**
 * Implementations show or dismiss the launcher for a given topic and device.
 */
interface TroubleshooterLauncherIntf {
    /**
     * Shows the troubleshooter launcher.
     */
    fun show(topic: String, deviceId: String?)

    /**
     * Closes the troubleshooter launcher.
     */
    fun close()
}
