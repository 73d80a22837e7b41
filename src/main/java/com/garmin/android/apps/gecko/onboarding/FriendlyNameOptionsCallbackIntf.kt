/*
 * Listener that FriendlyNameOptionsAdapter calls with the unwrapped option of a pressed row.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.FriendlyNameOption

interface FriendlyNameOptionsCallbackIntf {
    fun itemPressed(friendlyNameOption: FriendlyNameOption?)
}
