package com.garmin.android.apps.gecko.asr

/**
 * Data class that holds an address and its label for the contact with the given ID.
 */
data class ContactStructuredAddress(
        val ID: Int = -1,
        val address: String,
        val label: String
)
