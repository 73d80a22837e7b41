/*
 * Injects a SettingsFragmentFactory into a LoginWebFragment by writing its viewModelFactory field
 * directly.
 */
package app.login;

import app.ui.options.SettingsFragmentFactory;

public final class LoginWebFragmentInjector {
    public static void create(LoginWebFragment instance, SettingsFragmentFactory value) {
        instance.viewModelFactory = value;
    }
}
