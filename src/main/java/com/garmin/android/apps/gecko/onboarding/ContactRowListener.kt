/*
 * Callbacks for a contact row, each given that row's item id.
 */
package com.garmin.android.apps.gecko.onboarding

interface ContactRowListener {
    fun onContactRowClicked(aItemId: String)
    fun onSendButtonClicked(aItemId: String)
}
