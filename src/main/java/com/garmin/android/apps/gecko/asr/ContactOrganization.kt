package com.garmin.android.apps.gecko.asr

/**
 * Data class that holds the company of the contact with the given ID.
 */
data class ContactOrganization(
        val ID: Int = -1,
        val company: String = ""
)
