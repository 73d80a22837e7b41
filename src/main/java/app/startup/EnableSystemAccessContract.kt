package app.startup

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity

/**
 * Activity result contract that opens [EnableSystemAccessActivity] without the welcome step.
 * The result is true when the activity finishes with result code 2.
 */
class EnableSystemAccessContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit) =
        EnableSystemAccessActivity.createIntent(
            context,
            aIsOnboarding = false,
            aIsBluetoothNeeded = false,
            aIsWifiNeeded = true,
            aIsLocationNeeded = false
        )

    /**
     * Only code 2 counts as success; RESULT_OK (-1) and RESULT_CANCELED (0) both give false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == 2
}
