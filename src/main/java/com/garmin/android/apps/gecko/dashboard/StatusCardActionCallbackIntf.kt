/*
 * Receives clicks on a status card's three buttons, each with a position.
 */
package com.garmin.android.apps.gecko.dashboard

interface StatusCardActionCallbackIntf {
    fun onDetailButtonClick(position: Int)
    fun onLeftButtonClick(position: Int)
    fun onRightButtonClick(position: Int)
}
