/*
 * Reacts to the activity result of a permission request raised by OnboardingPermissionsFragment.
 * It turns on smart-notification categories in the application settings and, when the fragment was
 * not created for onboarding, navigates back from it. It writes the fragment's backPressPending
 * field, which the fragment reads in onResume.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import app.bluetooth.SmartNotificationHandler
import com.garmin.android.apps.gecko.main.GeckoApplication

class PermissionGrantCallback(private val isOnboarding: Boolean, private val fragment: OnboardingPermissionsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result's contents are not examined; every category in allCategories is enabled each
        // time this runs.
        SmartNotificationHandler.allCategories.forEach {
            (fragment.requireActivity().application as GeckoApplication).smartNotificationSettings.setCategoryEnabled(
                it,
                true
            )
        }
        // Outside onboarding, go back now if resumed, otherwise defer it to onResume
        if (!isOnboarding) {
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            } else {
                fragment.backPressPending = true
            }
        }
    }
}
