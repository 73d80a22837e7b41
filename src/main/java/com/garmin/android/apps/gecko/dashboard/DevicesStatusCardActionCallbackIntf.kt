/*
 * Callback for a click on a device status card, with the card's identifier.
 */
package com.garmin.android.apps.gecko.dashboard

interface DevicesStatusCardActionCallbackIntf {
    fun onCardClicked(identifier: String)
}
