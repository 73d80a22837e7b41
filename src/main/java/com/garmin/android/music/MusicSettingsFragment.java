/*
 * Shows a list of installed apps that receive media-button broadcasts and marks the one that is
 * currently the default music player. Receivers are queried from the PackageManager, reduced to
 * one per package, and sorted by app label without regard to case. The position of the default
 * player is then recorded for the adapter. onAttach must run before onCreateView, because the list
 * is built there using the PackageManager and inflater that onAttach stores; the Fragment
 * lifecycle guarantees that order.
 */
package com.garmin.android.music;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.gecko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for our music control settings.
 */
public class MusicSettingsFragment extends Fragment
{
    private static final String TAG = "MC#SettingsFragment";

    private LayoutInflater layoutInflater;
    private ListView mListView;
    private PackageManager packageManager;
    private List<ResolveInfo> receivers;
    /**
     * A value of -1 means no receiver matched the default player, so no row shows the indicator.
     */
    private int selectedIdx = -1;

    /**
     * Keeps the first receiver of each package and keeps the original order. For example, two
     * receivers from one package followed by one from another become two entries: the first
     * receiver and the other package's receiver.
     */
    private void deleteDuplicateReceivers() {
        List<ResolveInfo> uniqueList = new ArrayList<>(receivers.size());
        List<String> seenPackageName = new ArrayList<>();
        for (ResolveInfo receiver : receivers) {
            if (!seenPackageName.contains(receiver.activityInfo.packageName)) {
                uniqueList.add(receiver);
                seenPackageName.add(receiver.activityInfo.packageName);
            }
        }
        receivers = uniqueList;
    }

    public static String getAppName(ResolveInfo resolveInfo, PackageManager packageManager) {
        return resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
    }

    @SuppressLint("InflateParams")
    private void initMusicPlayer()
    {
        // get a list of all media button receivers
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        // GET_RESOLVED_FILTER asks for the matching intent filter to be filled in on each
        // ResolveInfo.
        receivers = packageManager.queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER);
        deleteDuplicateReceivers();
        // Orders the rows by label, ignoring case. Collections.sort is stable, so when
        // packageManager is null every pair compares equal and the de-duplicated order is kept.
        Collections.sort(receivers, (o1, o2) -> {
            String name1 = "";
            String name2 = "";
            if (packageManager != null) {
                name1 = getAppName(o1, packageManager);
                name2 = getAppName(o2, packageManager);
                return name1.compareToIgnoreCase(name2);
            } else {
                return 0;
            }
        });

        Log.d(TAG, "initMusicPlayer: " + receivers.toString());

        // select the default music player
        ComponentName component = AdvancedMusicControlModule.getDefaultMusicPlayer(getActivity());
        // With no default player this becomes "", which the equals check below compares against
        // each receiver's class name.
        String currentMusicPlayer = component != null ? component.getClassName() : "";
        for (int i = 0; i < receivers.size(); ++i) {
            if (receivers.get(i).activityInfo.name.equals(currentMusicPlayer)) {
                // The loop does not stop early, so if several receivers match, the last one's
                // index is kept.
                selectedIdx = i;
            }
        }

        // create a list view from that list of receivers
        this.mListView.setAdapter(new BaseAdapter()
        {
            @Override public int getCount()
            {
                return receivers.size();
            }

            @Override public Object getItem(int position)
            {
                return receivers.get(position);
            }

            @Override public long getItemId(int position)
            {
                return position;
            }

            @Override public View getView(int position, View view, ViewGroup parent)
            {
                if (view == null)
                {
                    view = layoutInflater.inflate(R.layout.music_player_item, null);
                }

                // Visibility is set on every call because a recycled view keeps whatever state its
                // previous row left on it.
                view.findViewById(R.id.selectedIndicator).setVisibility(selectedIdx == position ? View.VISIBLE : View.INVISIBLE);

                ResolveInfo resolveInfo = receivers.get(position);

                ((ImageView) view.findViewById(R.id.appIcon)).setImageDrawable(
                        resolveInfo.loadIcon(packageManager));
                ((TextView) view.findViewById(R.id.appName)).setText(getAppName(resolveInfo, packageManager));
                ((TextView) view.findViewById(R.id.packageName)).setText(resolveInfo.activityInfo.packageName);

                return view;
            }
        });
    }

    /**
     * Create an instance.
     *
     * @return the instance.
     */
    public static Fragment newInstance()
    {
        return new MusicSettingsFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onAttach( Context context )
    {
        super.onAttach( context );

        this.packageManager = context.getPackageManager();
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * {@inheritDoc}
     */
    @Override public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // get the fragment's view and get its list view
        View view = inflater.inflate(R.layout.fragment_music_settings, container,false);
        // Looks up the list by the platform's android.R.id.list id, so the layout must use that
        // id.
        this.mListView = (ListView)view.findViewById(android.R.id.list);

        initMusicPlayer();

        return view;
    }
}
