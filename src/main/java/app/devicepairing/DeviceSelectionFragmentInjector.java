/*
 * Injects a SettingsFragmentFactory into a DeviceSelectionFragment by writing its pairingHelper
 * field directly.
 */
package app.devicepairing;

import app.ui.options.SettingsFragmentFactory;

public final class DeviceSelectionFragmentInjector {
    public static void create(DeviceSelectionFragment instance, SettingsFragmentFactory value) {
        instance.pairingHelper = value;
    }
}
