/*
 * Hosts the saved-locations screen and relays its dialogs and back presses. onCreate puts a
 * saved-locations fragment into the main_fragment container, creates a view model and registers a
 * back callback that forwards to that view model. The navigation confirmation dialog is held in a
 * static field shared by every instance. showNavigationConfirmationDialog must set that field
 * before startNavigationConfirmationCountdown or hideNavigationConfirmationDialog do anything.
 * Once hidden, the field is null again.
 */
package com.garmin.android.apps.gecko.main;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.SystemLog;

import com.garmin.android.apps.gecko.navigation.NavigationConfirmationDialogFragment;
import app.savedlocations.SavedLocationsFragment;
import app.startup.ActivityUtils;
import app.startup.DialogUtils;

public class SavedLocationsActivity extends BaseDialogActivity{

	private static final String TAG = SavedLocationsActivity.class.getSimpleName();
	/**
	 * One tag is used both to look up and to add the fragment, so a recreated activity reuses the
	 * fragment the manager already holds instead of building a new one.
	 */
	private String savedLocationTag = "SAVED_LOCATION";

	private static boolean debugLogging;

	private SavedLocationsViewModelIntf viewModel;

	/**
	 * Static, so the reference outlives a single activity instance; null means no dialog has been
	 * shown or it was hidden.
	 */
	private static NavigationConfirmationDialogFragment navigationConfirmationDialog;

	/**
	 * Enabled from construction, so it takes every back press while registered; it does nothing
	 * once the view model is null, as after onDestroy.
	 */
	private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			SavedLocationsViewModelIntf vm = getViewModel();
			if (vm != null) {
					vm.backClicked();
			}
		}
	};

	@Override
	protected void onCleanUp() {

	}

	@Override
	public void startNavigationConfirmationCountdown(float interval) {
		// A no-op until a dialog has been shown, so the timer only runs on an existing dialog.
		if (navigationConfirmationDialog != null) {
			if (debugLogging) SystemLog.info(TAG, "startNavigationConfirmationTimer");
			navigationConfirmationDialog.startTimer(interval);
		}
	}

	@Override
	public void showToast(String text) {
		DialogUtils.showCustomToast(this, text, null);
	}

	@Override
	public void showNavigationConfirmationDialog(NavigationDialogInfo navInfo) {
		// In the background nothing is shown and the static field keeps whatever dialog it held
		// before.
		if (ActivityUtils.isAppInForeground(this)) {
			navigationConfirmationDialog = NavigationConfirmationDialogFragment.newInstance(navInfo);
			navigationConfirmationDialog.setStyle(1, android.R.style.Theme_Panel);
			navigationConfirmationDialog.show(this.getSupportFragmentManager(), "navigation_confirmation_dialog_fragment");
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_saved_locations);
		ButterKnife.bind(this);

		SavedLocationsFragment fragment = null;
		SavedLocationsFragment currentFragment = (SavedLocationsFragment) getSupportFragmentManager().findFragmentByTag(savedLocationTag);
		if (currentFragment != null) {
			fragment = currentFragment;
		} else {
			fragment = SavedLocationsFragment.newInstance();
		}
		FragmentUtils.addFragmentSlideForward(getSupportFragmentManager(), R.id.main_fragment, fragment, true, savedLocationTag);

		// The view model is created after the fragment is added but before the back callback is
		// registered, so the callback never sees it unset during creation.
		viewModel = SavedLocationsViewModelIntf.create();

		// Registered with this activity as lifecycle owner, so the dispatcher ties the callback to
		// this activity's lifecycle.
		getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the reference turns the back callback into a no-op for any late back press.
		viewModel = null;
	}

	@Override
	public void hideNavigationConfirmationDialog() {
		if (navigationConfirmationDialog != null) {
			if (debugLogging) SystemLog.info(TAG, "dismissNavigationConfirmationDialog");
			DialogUtils.dismissDialogSafely(navigationConfirmationDialog.getDialog());
			// Cleared after dismissing so later countdown or hide calls skip the stale dialog.
			navigationConfirmationDialog = null;
		}
	}

	public SavedLocationsViewModelIntf getViewModel() {
		return viewModel;
	}
}
