package com.garmin.android.gncs.settings;

import android.app.ListActivity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that aren't in the notification settings yet; picking one adds it
 * (enabled) and returns to the settings.
 */
public class GNCSApplicationsActivity extends ListActivity {

    private final List<String> packageNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        List<String> loaded = GNCSSettings.getSettings().getLoadedPackages();
        GNCSUtil util = Injector.getInstance(GNCSUtil.class);
        PackageManager pm = getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) != null && !loaded.contains(info.packageName)) {
                packageNames.add(info.packageName);
                adapter.add(util.getPackageDisplayName(this, info.packageName));
            }
        }
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        GNCSSettings settings = GNCSSettings.getSettings();
        String packageName = packageNames.get(position);
        settings.save(this, new GNCSApplicationInfo(packageName, (String) l.getItemAtPosition(position),
                settings.getNotificationTypeForPackage(this, packageName, null), true));
        finish();
    }
}
