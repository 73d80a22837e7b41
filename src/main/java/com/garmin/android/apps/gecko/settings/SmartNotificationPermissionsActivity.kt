/*
 * Shows the onboarding permissions fragment inside a dialog-style activity laid out for
 * notification permissions.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.R.id as ViewIds
import com.garmin.android.apps.gecko.main.BaseDialogActivity
import com.garmin.android.apps.gecko.onboarding.OnboardingPermissionsFragment

class SmartNotificationPermissionsActivity : BaseDialogActivity() {

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        setContentView(R.layout.activity_notification_permissions)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate; commitNow applies
        // the change synchronously.
        if (aSavedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.notificationPermissionsFragmentContainer, OnboardingPermissionsFragment.newInstance(false))
                .commitNow()
        }
    }

    override fun onCleanUp() {
        // no-op
    }
}
