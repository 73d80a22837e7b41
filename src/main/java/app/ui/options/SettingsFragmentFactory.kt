/*
 * Builds a SettingsTableFragment whose arguments bundle holds the device id under "device_id". A
 * null id is still stored as that key's value.
 */
package app.ui.options

import androidx.core.os.bundleOf
import com.garmin.android.apps.gecko.settings.BaseTableFragment
import com.garmin.android.apps.gecko.settings.SettingsTableFragment

/**
 * Creates the settings fragment
 *
 */

class SettingsFragmentFactory {
    fun createForDevice(aDeviceId: String? = null): BaseTableFragment {
        val f = SettingsTableFragment()
        f.arguments = bundleOf("device_id" to aDeviceId)
        return f
    }
}
