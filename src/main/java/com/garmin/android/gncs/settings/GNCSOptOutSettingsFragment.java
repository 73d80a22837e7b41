/*
 * Shows a list of launchable apps, plus optional call and voicemail entries, each with an enabled
 * state, and a master switch that turns them all on or off. Each resume starts a background
 * AppTask that builds the list from the package manager, package overrides and saved settings. On
 * the UI thread, the task then refills appInfoList and calls loadSettings, which rebuilds the list
 * adapter and syncs the switch. The ignoreAllApplicationsToggle flag lets the code move the switch
 * to mirror item states without the switch listener rewriting every entry.
 */
package com.garmin.android.gncs.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.apps.gecko.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fragment passes itself as the item callback of each list adapter it builds, so per-item
 * changes come back through onItemStateChanged.
 */
public class GNCSOptOutSettingsFragment extends Fragment implements GNCSApplicationAdapter.ItemCallback {

	/**
	 * Text color for items in the list.
	 */
	public static final String EXTRA_TEXT_COLOR = "textColor";

	/**
	 * Header text color.
	 */
	public static final String EXTRA_HEADER_TEXT_COLOR = "headerTextColor";

	/**
	 * App header background color.
	 */
	public static final String EXTRA_HEADER_BG_COLOR = "headerBgColor";

	/**
	 * App text color when disabled.
	 */
	public static final String EXTRA_DISABLED_TEXT_COLOR = "disabledTextColor";

	/**
	 * App background color when disabled.
	 */
	public static final String EXTRA_DISABLED_BACKGROUND_COLOR = "disabledBackgroundColor";

	/**
	 * Drawable resource ID for the progress indicator.
	 */
	public static final String EXTRA_PROGRESS_INDICATOR_RESOURCE_ID = "progressIndicatorResourceId";

	private GNCSNotificationSettingsAdapter adapter;
	private AsyncTask<Void, Void, Void> appTask;
	/**
	 * Colors and the progress drawable default to -1, meaning none given; they stay -1 when the
	 * fragment has no arguments or a key is missing.
	 */
	private int textColor = -1;
	private int headerTextColor = -1;
	private int headerBgColor = -1;
	private int disabledTextColor = -1;
	private int disabledBackgroundColor = -1;
	private int progressResId = -1;
	/**
	 * Written only on the UI thread, by clearing and refilling it in onPostExecute; the adapter
	 * holds the same info objects, so the switch listener's edits to them show after
	 * notifyDataSetChanged.
	 */
	private List<GNCSApplicationInfo> appInfoList = new ArrayList<GNCSApplicationInfo>();
	private ListView listView;
	private TextView allApplicationsText;
	private Switch allApplicationsSwitch;
	private ProgressBar progressBar;
	/**
	 * Set just before the code itself changes the switch and cleared by the next listener call, so
	 * that one change is not handled as a user toggle.
	 */
	private boolean ignoreAllApplicationsToggle = false;

	/**
	 * Returns true for an empty list, so with no entries the switch is turned on.
	 */
	private boolean areAllEnabled() {
		for (GNCSApplicationInfo appInfo : appInfoList) {
			if (!appInfo.enabled) {
				return false;
			}
		}
		return true;
	}

	private void loadSettings() {
		Activity activity = getActivity();
		// Without an activity the list keeps its old adapter, but the switch is still synced
		// below.
		if (activity != null) {
			ArrayAdapter<GNCSApplicationInfo> adapter = new GNCSApplicationAdapter(activity, this.adapter, textColor, disabledTextColor, disabledBackgroundColor, this);
			adapter.addAll(appInfoList);
			listView.setAdapter(adapter);
		}
		boolean currentState = allApplicationsSwitch.isChecked();
		final boolean newState = areAllEnabled();
		// setChecked only calls the listener when the state changes, so the flag is raised only
		// when the switch is about to change. It then keeps that change from rewriting every
		// entry.
		ignoreAllApplicationsToggle = newState != currentState;
		allApplicationsSwitch.setChecked(newState);
	}

	public static Fragment newInstance() {
		return new GNCSOptOutSettingsFragment();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle extras = getArguments();
		if (extras != null) {
			textColor = extras.getInt(EXTRA_TEXT_COLOR, -1);
			headerTextColor = extras.getInt(EXTRA_HEADER_TEXT_COLOR, -1);
			headerBgColor = extras.getInt(EXTRA_HEADER_BG_COLOR, -1);
			disabledTextColor = extras.getInt(EXTRA_DISABLED_TEXT_COLOR, -1);
			disabledBackgroundColor = extras.getInt(EXTRA_DISABLED_BACKGROUND_COLOR, -1);
			progressResId = extras.getInt(EXTRA_PROGRESS_INDICATOR_RESOURCE_ID, -1);
			if (progressResId != -1) {
				// Relies on onCreateView having already set progressBar, which the fragment
				// lifecycle runs before onActivityCreated.
				progressBar.setIndeterminateDrawable(this.getActivity().getResources().getDrawable(progressResId, null));
			}
		}
		final GNCSUtil gncsUtil = Injector.getInstance(GNCSUtil.class);
		gncsUtil.notifyNotificationAccessRequired(this.getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.opt_out_list_view, container, false);
		listView = (ListView) contentView.findViewById(android.R.id.list);

		progressBar = (ProgressBar) contentView.findViewById(android.R.id.progress);

		allApplicationsText = (TextView) contentView.findViewById(R.id.all_applicatons_text);
		allApplicationsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the switch so the change runs through the same listener as a direct tap on
				// the switch.
				allApplicationsSwitch.setChecked(!allApplicationsSwitch.isChecked());
			}
		});
		allApplicationsSwitch = (Switch) contentView.findViewById(R.id.all_applications);
		allApplicationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Consumes the flag after one skipped call, so the next real toggle is handled.
				if (ignoreAllApplicationsToggle) {
					ignoreAllApplicationsToggle = false;
					return;
				}
				GNCSApplicationAdapter adapter = (GNCSApplicationAdapter) listView.getAdapter();
				if (adapter != null) {
					// Turned off while the loop edits every entry and back on afterwards; the
					// settings are saved and the broadcast sent once, after the loop.
					adapter.setSaveOnToggle(false);
					for (GNCSApplicationInfo appInfo : appInfoList) {
						appInfo.enabled = isChecked;
						GNCSSettings.getSettings().updateApplicationState(appInfo);
					}
					adapter.setSaveOnToggle(true);
					adapter.notifyDataSetChanged();
					GNCSSettings.getSettings().save(getActivity());
					Context context = getActivity();
					if (context != null) {
						context.sendBroadcast(new Intent("com.garmin.android.gncs.ACTION_NOTIFICATIONS_ENABLE_STATE_CHANGED"));
					}
				}
			}
		});

		return contentView;
	}

	@Override
	public void onItemStateChanged(GNCSApplicationInfo appInfo) {
		// Moves the switch only when its state differs, because setChecked fires no listener when
		// the state is unchanged, and a raised flag would then swallow the next user toggle.
		boolean currentState = allApplicationsSwitch.isChecked();
		final boolean newState = areAllEnabled();
		if (currentState != newState) {
			ignoreAllApplicationsToggle = true;
			allApplicationsSwitch.setChecked(newState);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if ((appTask != null) && (!appTask.isCancelled())) {
			appTask.cancel(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Cancels any earlier load so that two tasks never race to refill the list; the new task
		// runs on the thread pool rather than the serial executor.
		if (appTask != null) {
			appTask.cancel(true);
		}
		appTask = new AppTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
		progressBar.setVisibility(View.VISIBLE);
	}

	private class AppTask extends AsyncTask<Void, Void, Void> {
		private final List<GNCSApplicationInfo> loadedList = new ArrayList<GNCSApplicationInfo>();

		@Override
		protected Void doInBackground(Void... args) {
			// Built apart from the fragment's list and copied over on the UI thread.
			final List<GNCSApplicationInfo> appInfoList = loadedList;

			final Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			List<String> store = new ArrayList<String>();

			// When the fragment is detached the task ends with an empty list, which onPostExecute
			// then loads unless the task was cancelled.
			final Context ctx = GNCSOptOutSettingsFragment.this.getActivity();
			if (ctx == null) {
				return null;
			}
			final PackageManager pm = ctx.getPackageManager();

			final List<String> toRemove = GNCSConfig.getInstance().getPackageOverrides(ctx, false);
			final List<String> toAdd = GNCSConfig.getInstance().getPackageOverrides(ctx, true);

			final List<ResolveInfo> packageInfoList = pm.queryIntentActivities(intent, 0);
			for (ResolveInfo info : packageInfoList) {
				final String packageName = info.activityInfo.packageName;
				// An entry is skipped only when an add list exists and omits the package, and the
				// package is already stored or is on the remove list. Example: with toAdd [a] and
				// toRemove [b], b is dropped, c is kept once, and a is kept every time it
				// resolves. If toAdd is null, nothing is skipped.
				if ((toAdd != null) && (!toAdd.contains(packageName))
						&& ((store.contains(packageName)) || ((toRemove != null) && (toRemove.contains(packageName))))) {
					continue;
				}
				appInfoList.add(
						new GNCSApplicationInfo(
								packageName,
								Injector.getInstance(GNCSUtil.class).getPackageDisplayName(GNCSOptOutSettingsFragment.this.getActivity(), packageName),
								GNCSSettings.getSettings().getNotificationTypeForPackage(GNCSOptOutSettingsFragment.this.getActivity(), packageName, ""),
								GNCSSettings.getSettings().isEnabled(packageName)
						)
				);
				store.add(packageName);
				// Checked after each add so that a cancel from onPause or onResume stops the scan
				// early; the partial list is then left unsorted.
				if (isCancelled()) {
					break;
				}
			}
			if (!isCancelled()) {
				Collections.sort(appInfoList);
			}

			// These entries are inserted after the sort, at indexes 0 to 2, so the incoming call,
			// missed call and voicemail entries always lead the list.
			if (GNCSConfig.getInstance().displayCallSettings()) {
				appInfoList.add(
						0,
						new GNCSApplicationInfo(
								"com.garmin.gncs.phone.incoming",
								ctx.getString(R.string.incoming_call_type),
								GNCSNotificationInfo.NotificationType.INCOMING_CALL,
								GNCSSettings.getSettings().isEnabled("com.garmin.gncs.phone.incoming")
						)
				);
				appInfoList.add(
						1,
						new GNCSApplicationInfo(
								"com.garmin.gncs.phone.missed",
								ctx.getString(R.string.missed_call_type),
								GNCSNotificationInfo.NotificationType.MISSED_CALL,
								GNCSSettings.getSettings().isEnabled("com.garmin.gncs.phone.missed")
						)
				);
				appInfoList.add(
						2,
						new GNCSApplicationInfo(
								"com.garmin.gncs.voicemail",
								ctx.getString(R.string.voicemail_type),
								GNCSNotificationInfo.NotificationType.VOICEMAIL,
								GNCSSettings.getSettings().isEnabled("com.garmin.gncs.voicemail")
						)
				);
			}

			return null;
		}

		@Override
		public void onPostExecute(Void args) {
			// Guards against a cancelled task replacing the list or hiding the progress bar.
			if (isCancelled()) {
				return;
			}
			allApplicationsText.setVisibility(View.VISIBLE);
			allApplicationsSwitch.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			// Copies the worker's list into the shared list here on the UI thread, then rebuilds
			// the adapter from it.
			appInfoList.clear();
			appInfoList.addAll(loadedList);
			loadSettings();
		}
	}
}
