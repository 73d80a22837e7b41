package com.garmin.android.apps.gecko.asr

/**
 * Told when the phone's contacts change.
 */
interface OnContactsChangedListener {

    fun onContactsChanged()
}
