package com.garmin.android.apps.gecko.asr

/**
 * Data class that holds a phone number and its type label for the contact with the given ID.
 */
data class ContactPhone(
        val ID: Int = -1,
        val phoneNumber: String = "",
        val typeLabel: String = ""
)
