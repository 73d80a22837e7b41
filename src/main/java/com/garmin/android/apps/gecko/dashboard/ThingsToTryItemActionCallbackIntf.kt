package com.garmin.android.apps.gecko.dashboard

/**
 * Clicks are reported by position, so the receiver resolves the item from its own list.
 */
interface ThingsToTryItemActionCallbackIntf {
    /**
     * Called to handle a click on an item.
     *
     * @param aPosition index of the clicked item
     */
    fun onClick(aPosition: Int)
}
