package com.garmin.android.apps.gecko.asr

/**
 * Data class that holds the nickname of the contact with the given ID.
 */
data class ContactNickname(
        val ID: Int = -1,
        val nickname: String = ""
)
