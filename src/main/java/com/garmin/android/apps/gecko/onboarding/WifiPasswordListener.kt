package com.garmin.android.apps.gecko.onboarding

/**
 * Listener for a wifi password entered by the user.
 */
interface WifiPasswordListener {

    /**
     * Receives the wifi password entered by the user
     *
     * @param aPassword hold the password entered by the user
     */
    fun onPasswordEntered(aPassword: String)
}
