/*
 * Assigns a settings fragment factory to a dashboard fragment by writing it directly into the
 * fragment's mFragmentFactory field.
 */
package app.dashboard.cards;

import app.ui.options.SettingsFragmentFactory;
import com.garmin.android.apps.gecko.dashboard.DashboardFragment;

public final class DashboardFragmentBindings {
    public static void bindModel(DashboardFragment dashboardFragment,
            SettingsFragmentFactory model) {
        dashboardFragment.mFragmentFactory = model;
    }
}
