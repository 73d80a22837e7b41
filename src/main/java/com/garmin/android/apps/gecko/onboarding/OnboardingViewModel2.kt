/*
 * Declares an onboarding view-model contract covering activation, a back-navigation query, cleanup
 * and a nullable listener for navigation actions and completion.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.NavigationAction

interface OnboardingViewModel2 {
    interface NavigationListener {
        fun onNavigate(actionId: NavigationAction)
        fun onFinished()
    }

    fun activate()
    fun deactivate()
    fun isBackAllowed(): Boolean

    fun setListener(listener: NavigationListener?)
    fun cleanUp()
}
