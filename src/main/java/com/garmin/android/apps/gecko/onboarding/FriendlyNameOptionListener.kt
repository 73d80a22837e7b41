/*
 * Callback that receives the friendly name option the user chose.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.FriendlyNameOption

interface FriendlyNameOptionListener {
    fun onFriendlyNameOptionSelected(option: FriendlyNameOption)
}
