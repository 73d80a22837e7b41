/*
 * Supplies a multi-permission result callback whose body is empty, so the granted-permission map
 * it receives is discarded.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.activity.result.ActivityResultCallback

object EmptyPermissionResultCallback : ActivityResultCallback<Map<String, Boolean>> { override fun onActivityResult(result: Map<String, Boolean>) {} }
