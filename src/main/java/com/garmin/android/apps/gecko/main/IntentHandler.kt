/*
 * Lets a component receive an Intent together with integer flags.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent

interface IntentHandler {
    fun handleIntent(aIntent: Intent, aFlags: Int)
}
