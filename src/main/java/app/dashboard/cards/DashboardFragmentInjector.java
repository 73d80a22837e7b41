/*
 * Injection entry point that supplies a dashboard fragment's dependencies.
 */
package app.dashboard.cards;

import com.garmin.android.apps.gecko.dashboard.DashboardFragment;

public interface DashboardFragmentInjector {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
}
