/*
 * Shows the downloading step of a required firmware update, with fixed description and warning
 * text, and moves on as the view model's display mode changes. onCreateView inflates and binds the
 * layout and creates the view model. onResume sets the delegate, fills in the text and calls the
 * delegate once. onPause clears the delegate. The delegate maps TRANSFERRING and AWAITINGRESTART
 * to a replacement fragment in R.id.main_fragment. For DOWNLOADING it only logs, because this
 * screen already shows that mode.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateDelegateIntf;
import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.Logger;

/**
 * This will show when the user needs to download an update
 */
public class FWUpdateDownloadingFragment extends Fragment implements OnboardingStateView {
    private static final String TAG = FWUpdateTransferringFragment.class.getSimpleName();
    /**
     * Tags under which the transferring and restart screens are looked up and registered. Each
     * lookup and its replace call share one string.
     */
    private String IN_PROGRESS = "IN_PROGRESS";
    private String COMPLETE_FRAG = "COMPLETE_FRAG";

    @Bind(R.id.update_description)
    TextView mDescription;

    @Bind(R.id.ok_to_drive)
    TextView mOkToDrive;

    RequiredFirmwareUpdateViewModelIntf mRequiredFirmwareUpdateViewModelIntf;
    private final RequiredFirmwareUpdateDelegateIntf
            mRequiredFirmwareUpdateDelegateIntf = new RequiredFirmwareUpdateDelegateIntf() {
        @Override
        public void viewStateChanged() {
            // The mode is re-read from the view model on every callback, not cached.
            switch (mRequiredFirmwareUpdateViewModelIntf.getViewState().getDisplayMode()) {
                case DOWNLOADING:
                    // No switch is needed; this fragment is the downloading screen.
                    Logger.d(TAG, "Already in Downloading state");
                    break;
                case TRANSFERRING:
                    // Reuses the transferring fragment found under IN_PROGRESS if present,
                    // otherwise creates one, then passes it to the replace helper with true and
                    // the same tag.
                    FWUpdateTransferringFragment fwUpdateTransferringFragment = (FWUpdateTransferringFragment) getActivity().getSupportFragmentManager().findFragmentByTag(IN_PROGRESS);
                    if (fwUpdateTransferringFragment == null) {
                        fwUpdateTransferringFragment = FWUpdateTransferringFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateTransferringFragment, true, IN_PROGRESS);
                    break;
                case AWAITINGRESTART:
                    // Same reuse-or-create step for the restart screen, keyed by COMPLETE_FRAG.
                    FWUpdateAwaitingRestartFragment fwUpdateAwaitingRestartFragment = (FWUpdateAwaitingRestartFragment) getActivity().getSupportFragmentManager().findFragmentByTag(COMPLETE_FRAG);
                    if (fwUpdateAwaitingRestartFragment == null) {
                        fwUpdateAwaitingRestartFragment = FWUpdateAwaitingRestartFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateAwaitingRestartFragment, true, COMPLETE_FRAG);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fw_update_gecko, container, false);
        ButterKnife.bind(this, view);
        // Must run before onResume, which calls setDelegate and getViewState on this reference.
        mRequiredFirmwareUpdateViewModelIntf = RequiredFirmwareUpdateViewModelIntf.create();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the direct call below so later mode changes also trigger a swap.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(mRequiredFirmwareUpdateDelegateIntf);
        mDescription.setText(getString(R.string.important_update_is_downloading));
        // The string resource is formatted with a fixed device-name argument.
        mOkToDrive.setText(getString(R.string.do_not_unplug, "Speak device"));
        // Handles the mode current at resume. Callbacks were not delivered while the delegate was
        // null during pause.
        mRequiredFirmwareUpdateDelegateIntf.viewStateChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the delegate so a paused fragment does not replace screens.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(null);
    }

    public static FWUpdateDownloadingFragment newInstance() {
        return new FWUpdateDownloadingFragment();
    }

    @Override
    public boolean isRoot() {
        return true;
    }
}
