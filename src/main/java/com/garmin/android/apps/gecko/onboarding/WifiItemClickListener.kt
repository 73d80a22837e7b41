package com.garmin.android.apps.gecko.onboarding

/**
 * This interface defines the API expected by clients of the WifiConnectionsListAdapter
 * delivering click events on the UI.
 */
interface WifiItemClickListener {

    /**
     * Receives notice of a Wifi item click of an interactable UI component
     *
     * @param aItem is a String containing the name of the clicked network
     */
    fun onItemClick(aItem: String)
}
