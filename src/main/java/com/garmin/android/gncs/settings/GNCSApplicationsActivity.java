/*
 * Builds its list once, in onCreate, from the installed packages that have a launch entry and are
 * not yet among the settings' loaded packages. Tapping a row saves that package enabled, typed by
 * the settings with no category, and closes the screen.
 */
package com.garmin.android.gncs.settings;

import android.app.ListActivity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.List;

/**
 * Lists the installed apps that aren't in the notification settings yet; picking one adds it
 * (enabled) and returns to the settings. Rows show each app's icon and name in the text colour the
 * settings screen passes.
 */
public class GNCSApplicationsActivity extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GNCSPackageAdapter adapter = new GNCSPackageAdapter(this,
                getIntent().getIntExtra(GNCSSettingsActivity.EXTRA_TEXT_COLOR, -1));
        List<String> loaded = GNCSSettings.getSettings().getLoadedPackages();
        GNCSUtil util = Injector.getInstance(GNCSUtil.class);
        PackageManager pm = getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // Packages without a launcher entry are skipped, and so is any package already loaded,
            // so no package appears twice.
            if (pm.getLaunchIntentForPackage(info.packageName) != null && !loaded.contains(info.packageName)) {
                adapter.add(new GNCSPackageInfo(info, util.getPackageDisplayName(this, info.packageName)));
            }
        }
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        GNCSSettings settings = GNCSSettings.getSettings();
        GNCSPackageInfo picked = (GNCSPackageInfo) l.getItemAtPosition(position);
        String packageName = picked.packageInfo.packageName;
        // With a null category the settings fall back to their default type for the package.
        settings.save(this, new GNCSApplicationInfo(packageName, picked.displayName,
                settings.getNotificationTypeForPackage(this, packageName, null), true));
        finish();
    }
}
