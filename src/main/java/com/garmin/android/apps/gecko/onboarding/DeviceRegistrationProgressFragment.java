/*
 * Shows registration progress and removes itself from the back stack when the view model reports
 * that registration has ended. It normally receives its view model from newInstance; if the
 * fragment is recreated without one, onResume creates a new one. A dismissal that arrives while
 * the fragment is stopped only sets mWasDismissedWhileStopped, and onResume replays it. Pressing
 * back finishes the whole activity.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.DeviceRegistrationDelegateIntf;
import com.garmin.android.apps.app.spkvm.DeviceRegistrationViewModelIntf;
import com.garmin.android.apps.app.spkvm.RegistrationViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.util.ActivityCompatUtils;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class DeviceRegistrationProgressFragment extends Fragment implements OnBackPressedListener {

    // ATTRIBUTES

    private static final String TAG = "DeviceRegistrationProgressFragment";

    @Bind(R.id.registration_progress_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    Button mBackButton;
    @Bind(R.id.page_title)
    TextView mTitle;
    @Bind(R.id.registration_progress)
    ProgressBar mProgress;
    @Bind(R.id.status_text)
    TextView mStatusText;

    /**
     * Shared with the registration screen when passed in through newInstance; nulled in onDestroy.
     */
    private DeviceRegistrationViewModelIntf mViewModel;
    /**
     * Records a dismissal that arrived while the fragment was stopped or in the background, so
     * onResume can replay it.
     */
    private boolean mWasDismissedWhileStopped;
    /**
     * True from onStop until the next onResume; checked together with the activity's foreground
     * state before popping.
     */
    private boolean isStopped;
    /**
     * Set when this fragment pops itself, which tells onDestroy not to call removeDelegate on the
     * shared view model. Cleared when onResume registers the delegate again.
     */
    private boolean mShouldKeepDelegate;
    
    private final DeviceRegistrationDelegateIntf mDeviceRegistrationDelegateIntf = new DeviceRegistrationDelegateIntf() {
        @Override
        public void displayRegistrationInProgress() {
            // already in progress
            Logger.e(TAG, "Already in progress");
        }

        @Override
        public void dismissRegistrationInProgress() {
            // Both conditions must hold before popping. Otherwise the fragment stays on the back
            // stack and the dismissal waits for onResume.
            if ((ActivityCompatUtils.isActivityInForeground(getActivity()) && !isStopped)) {
                // pop backstack, but keep delegate
                mShouldKeepDelegate = true;
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                // activity is not in the foreground, keep fragment on the backstack
                // and dismiss from onResume
                mWasDismissedWhileStopped = true;
            }
        }
    };

    // SUPERCLASS (Fragment)

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_registration_progress, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopped = false;
        // Null when the fragment was not built through newInstance, for example after the system
        // recreates it from its no-argument constructor.
        if (mViewModel == null) {
            mViewModel = DeviceRegistrationViewModelIntf.create();
        }
        applyViewState();
        // On replay, isStopped has already been reset to false. The callback therefore pops if the
        // activity is in the foreground; otherwise the flag stays set for the next resume.
        if (mWasDismissedWhileStopped) {
            // this will pop the fragment from the backstack
            mDeviceRegistrationDelegateIntf.dismissRegistrationInProgress();
        } else {
            // Registers the delegate only when no dismissal is pending. Clearing
            // mShouldKeepDelegate lets onDestroy remove the delegate again.
            mViewModel.setDelegate(mDeviceRegistrationDelegateIntf);
            mShouldKeepDelegate = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Set before super.onStop, so a callback arriving during or after the stop takes the
        // deferred path.
        isStopped = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Skipped after a self-initiated pop, and also when no view model was ever set.
        if (mViewModel != null && !mShouldKeepDelegate) {
            mViewModel.removeDelegate();
        }
        mViewModel = null;
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    // CONSTRUCTORS

    public static DeviceRegistrationProgressFragment newInstance(DeviceRegistrationViewModelIntf viewModel) {
        DeviceRegistrationProgressFragment fragment = new DeviceRegistrationProgressFragment();
        // The view model is assigned straight to the field and not saved in arguments, so a
        // system-recreated instance starts without it.
        fragment.mViewModel = viewModel;

        return fragment;
    }

    // PRIVATE

    private void applyViewState() {
        // Requires bound views and a non-null mViewModel. onResume guarantees the view model by
        // creating one before this call.
        RegistrationViewState viewState = mViewModel.getRegistrationViewState();
        UiElementDataBindingAdapters.setView(mParentView, viewState.getBackground());
        UiElementDataBindingAdapters.setView(mNavBar, viewState.getNavBar());
        UiElementDataBindingAdapters.setIconTextButton(mBackButton, viewState.getBackButton());
        UiElementDataBindingAdapters.setLabel(mTitle, viewState.getTitle());
        UiElementDataBindingAdapters.setProgressBar(mProgress, viewState.getProgress());
        UiElementDataBindingAdapters.setLabel(mStatusText, viewState.getStatusLabel());
    }
}
